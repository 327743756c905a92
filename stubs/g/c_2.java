package g;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the sliding drawer library's builder (no registry serves it): g() puts the menu
 * layout into the activity's window, hidden until opened, over the content when open.
 * j(open): the drawer starts open; h(closeOnContentTap): a tap beside the open menu closes it;
 * k(savedState): a saved state's "g.open" flag, where there is one, overrides j.
 */
public class c_2 {
    private final Activity activity;
    private boolean open;
    private boolean closeOnContentTap;
    private int layoutId;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    public c_2 j(boolean open) {
        this.open = open;
        return this;
    }

    public c_2 h(boolean closeOnContentTap) {
        this.closeOnContentTap = closeOnContentTap;
        return this;
    }

    public c_2 k(Bundle savedState) {
        if (savedState != null) {
            open = savedState.getBoolean("g.open", open);
        }
        return this;
    }

    public c_2 i(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public b_2 g() {
        FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(0x99000000);
        layer.setClickable(true);
        LayoutInflater.from(activity).inflate(layoutId, layer);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layer,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final b_2 drawer = new b_2(layer);
        if (closeOnContentTap) {
            layer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawer.a();
                }
            });
        }
        if (open) {
            drawer.b(false);
        } else {
            drawer.a();
        }
        return drawer;
    }
}
