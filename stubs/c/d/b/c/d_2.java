package c.d.b.c;

/** Stand-in for the consent SDK's request parameters (a consent service is not rebuilt): it takes none. */
public class d_2 {

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
