// Replacement for RWidgetHelper's helper (com.ruffian.library.widget), not the real library: holds the
// normal background colour of an R* view.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper {
    private final View view;
    private int backgroundColorNormal;

    public RBaseHelper(View view) {
        this.view = view;
    }

    public int getBackgroundColorNormal() {
        return backgroundColorNormal;
    }

    /** Recolours a shape background (keeping its corners), or else sets a plain colour. */
    public void setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
