package c.d.b.c;

import android.content.Context;

/** Stand-in for the consent SDK's entry point (a consent service is not rebuilt): consent information and forms. */
public final class f_2 {

    public interface b_2 {
        void a(c.d.b.c.b_2 form);
    }

    public interface a_2 {
        void b(e_2 error);
    }

    private f_2() {
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    /** Loads a form; the stand-in's form is always there. */
    public static void b(Context context, b_2 onLoaded, a_2 onFailed) {
        onLoaded.a(new c.d.b.c.b_2());
    }
}
