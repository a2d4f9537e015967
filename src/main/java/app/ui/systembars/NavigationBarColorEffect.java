package app.ui.systembars;

import core.Unit;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.compose.bridge.InsetsControllerImpl;

import app.parcel2.ParcelHolder;

import functions.ActionCallback;

import graphics.Color;
import graphics.ColorUtils;

import insets.InsetsControllerApi20;
import insets.InsetsControllerApi23;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;

import kotlin.jvm.functions.Function1;

public final class NavigationBarColorEffect implements ActionCallback {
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
        // Requires an Activity context, as the status bar variant does.
        Window window = ((Activity) this.view.getContext()).getWindow();
        ParcelHolder rawParser = new ParcelHolder(this.view);
        InsetsControllerImpl controller;
        // The controller is chosen by platform level: 30 and up, 26 to 29, 23 to 25, and below 23.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 30) {
            InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController(), rawParser);
            controller = api30Controller;
            api30Controller.window = window;
        } else if (sdkVersion >= 26) {
            controller = new InsetsControllerApi26(window, rawParser);
        } else if (sdkVersion >= 23) {
            controller = new InsetsControllerApi23(window, rawParser);
        } else {
            controller = new InsetsControllerApi20(window, rawParser);
        }
        boolean darkIcons = this.darkIcons;
        // The request must come before the fallback check, which reads back whether it was
        // applied.
        controller.setLightNavigationBars(darkIcons);
        // setNavigationBarContrastEnforced exists only from API 29, so contrastEnforced has no
        // effect on older platforms.
        if (Build.VERSION.SDK_INT >= 29 && window != null) {
            window.setNavigationBarContrastEnforced(this.contrastEnforced);
        }
        if (window != null) {
            long color = this.color;
            // Dark icons that the system could not apply get a mapped background instead
            if (darkIcons && !controller.isLightNavigationBars()) {
                Color boxed = new Color(color);
                color = ((Color) this.colorMapper.invoke(boxed)).value;
            }
            window.setNavigationBarColor(ColorUtils.toArgb(color));
        }
        return Unit.INSTANCE;
    }
}
