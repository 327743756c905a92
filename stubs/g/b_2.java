package g;

import android.view.View;

/** Stand-in for the sliding drawer library: the built drawer, a layer over the activity's content. */
public class b_2 {
    private final View layer;

    b_2(View layer) {
        this.layer = layer;
    }

    /** Opens the drawer; animated, it fades in. */
    public void b(boolean animated) {
        layer.setVisibility(View.VISIBLE);
        if (animated) {
            layer.setAlpha(0f);
            layer.animate().alpha(1f);
        }
    }

    /** Closes the drawer. */
    public void a() {
        layer.setVisibility(View.GONE);
    }
}
