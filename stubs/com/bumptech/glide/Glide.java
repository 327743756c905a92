package com.bumptech.glide;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Stand-in for Glide (served, but only beside AARs its POM names as jars), as UIActivity calls
 * it: with(activity).load(drawable id).into(imageView) sets the image at once.
 */
public final class Glide {
    private int drawableId;

    private Glide() {
    }

    public static Glide with(Activity activity) {
        return new Glide();
    }

    public Glide load(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    public void into(ImageView view) {
        view.setImageResource(drawableId);
    }
}
