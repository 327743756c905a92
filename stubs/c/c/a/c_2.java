package c.c.a;

import android.app.Activity;
import android.widget.ImageView;

/** Stand-in for the image loader, as UIActivity calls it: u(activity).p(drawable id).v0(imageView). */
public final class c_2 {
    private int drawableId;

    private c_2() {
    }

    public static c_2 u(Activity activity) {
        return new c_2();
    }

    public c_2 p(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    public void v0(ImageView view) {
        view.setImageResource(drawableId);
    }
}
