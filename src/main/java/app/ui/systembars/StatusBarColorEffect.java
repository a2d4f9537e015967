/*
 * Applies status-bar appearance to the activity window that hosts a view when run. Icon lightness
 * follows darkIcons, and the color is then set on the bar. That color passes through colorMapper
 * first when dark icons were asked for but the controller reports them not applied. Unlike
 * NavigationBarColorEffect, it has no contrast or API-level step.
 */
package app.ui.systembars;

import kotlin.Unit;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function0;

import graphics.Color;
import graphics.ColorUtils;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;

public final class StatusBarColorEffect implements Function0 {
    public final View view;
    public final boolean darkIcons;
    public final Function1 colorMapper;
    public final long color;

    public StatusBarColorEffect(View view, boolean darkIcons, Function1 colorMapper, long color) {
        this.view = view;
        this.darkIcons = darkIcons;
        this.colorMapper = colorMapper;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        // The view's context must be an Activity, or this cast throws ClassCastException.
        Window window = ((Activity) this.view.getContext()).getWindow();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, this.view);
        boolean darkIcons = this.darkIcons;
        controller.setAppearanceLightStatusBars(darkIcons);
        if (window != null) {
            long color = this.color;
            // Dark icons that the system could not apply get a mapped background instead
            if (darkIcons && !controller.isAppearanceLightStatusBars()) {
                Color boxed = new Color(color);
                color = ((Color) this.colorMapper.invoke(boxed)).value;
            }
            window.setStatusBarColor(ColorUtils.toArgb(color));
        }
        return Unit.INSTANCE;
    }
}
