/*
 * Applies navigation-bar appearance to the activity window that hosts a view when run. Icon
 * lightness follows darkIcons, contrast enforcement is set on API 29 and up, and then the bar
 * color is set. When dark icons were asked for but the controller still reports them off, the
 * color passes through colorMapper before it is applied.
 */
package app.ui.systembars;

import kotlin.Unit;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function0;

import graphics.Color;
import graphics.ColorUtils;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;

public final class NavigationBarColorEffect implements Function0 {
    public final View view;
    public final boolean darkIcons;
    public final boolean contrastEnforced;
    public final Function1 colorMapper;
    public final long color;

    public NavigationBarColorEffect(View view, boolean darkIcons, boolean contrastEnforced,
                                    Function1 colorMapper, long color) {
        this.view = view;
        this.darkIcons = darkIcons;
        this.contrastEnforced = contrastEnforced;
        this.colorMapper = colorMapper;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        // The view's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        Window window = ((Activity) this.view.getContext()).getWindow();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, this.view);
        boolean darkIcons = this.darkIcons;
        controller.setAppearanceLightNavigationBars(darkIcons);
        // setNavigationBarContrastEnforced exists only from API 29, so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= 29 && window != null) {
            window.setNavigationBarContrastEnforced(this.contrastEnforced);
        }
        if (window != null) {
            long color = this.color;
            // Dark icons that the system could not apply get a mapped background instead
            if (darkIcons && !controller.isAppearanceLightNavigationBars()) {
                Color boxed = new Color(color);
                // Example: with the default mapper, the color comes back with the 30% black scrim
                // composited over it.
                color = ((Color) this.colorMapper.invoke(boxed)).value;
            }
            window.setNavigationBarColor(ColorUtils.toArgb(color));
        }
        return Unit.INSTANCE;
    }
}
