package butterknife.b;

import android.view.View;

/** Stand-in for ButterKnife's runtime utilities (served only as an AAR): required-view look-ups for a binding. */
public final class c_2 {

    private c_2() {
    }

    /** Finds the view with this id under source, or throws naming who needs it. */
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view " + id + " for " + who + " was not found");
        }
        return view;
    }

    /** Casts view to cls, or throws naming who needs it. */
    public static <T> T a(View view, int id, String who, Class<T> cls) {
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View " + id + " for " + who + " is not a " + cls.getName());
        }
        return cls.cast(view);
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return a(b(source, id, who), id, who, cls);
    }
}
