package butterknife;

/** Stand-in for ButterKnife's runtime (served only as an AAR): what ButterKnife.a returns, a view binding. */
public interface Unbinder {
    void unbind();
}
