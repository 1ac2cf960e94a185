// Stand-in for the shadow-drawable helper (library not identified, not served by Maven Central): a rounded GradientDrawable background, the shadow approximated by elevation (no offset).
package shadowlib.view.util;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

public class ShapeBackground {

    public static void setBackground(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgColor);
        drawable.setCornerRadius(shapeRadius);
        view.setBackground(drawable);
        view.setElevation(shadowRadius);
        if (Build.VERSION.SDK_INT >= 28) {
            view.setOutlineAmbientShadowColor(shadowColor);
            view.setOutlineSpotShadowColor(shadowColor);
        }
    }
}
