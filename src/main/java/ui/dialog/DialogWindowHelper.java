package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import colorspace.ColorSpaces;
import graphics.ColorKt;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Composers;
import runtime.ProvidableLocal;
import uiwindow.DialogLayout;
import uiwindow.WindowProvider;

public abstract class DialogWindowHelper {
    /**
     * Black at 30% opacity.
     */
    public static final long scrimColor = ColorKt.Color(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaces.c);
    public static final RentalInfo defaultProperties = RentalInfo.DEFAULT;

    /**
     * Returns a holder for the window hosting the current view. A dialog's own window is used when
     * the view's parent provides one; otherwise it is the window of the nearest Activity in the
     * context chain, or null if there is none. The holder is remembered and rebuilt only when the
     * view or the window changes.
     */
    public static final DialogWindowHolder rememberDialogWindow(Composer composer) {
        Window window;
        Window activityWindow;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-715745933);
        composerImpl.a0(1009281237);
        ProvidableLocal localView = AndroidCompositionLocals_androidKt.f;
        ViewParent parent = ((View) composerImpl.consume(localView)).getParent();
        WindowProvider dialogLayout = null;
        if (parent instanceof WindowProvider) {
            dialogLayout = (WindowProvider) parent;
        }
        window = dialogLayout != null ? ((DialogLayout) dialogLayout).window : null;
        if (window == null) {
            Context context = ((View) composerImpl.consume(localView)).getContext();
            // Unwrap context wrappers until an Activity is reached
            while (true) {
                if (!(context instanceof Activity)) {
                    // A context that is neither an Activity nor a wrapper ends the search with no
                    // window.
                    if (!(context instanceof ContextWrapper)) {
                        activityWindow = null;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    activityWindow = ((Activity) context).getWindow();
                    break;
                }
            }
            window = activityWindow;
        }
        composerImpl.t(false);
        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
        composerImpl.a0(-1044852491);
        // The non-short-circuit | makes sure changed() is called for both values on every pass.
        boolean invalid = composerImpl.changed(view) | composerImpl.changed(window);
        Object cached = composerImpl.rememberedValue();
        if (invalid || cached == Composers.EMPTY) {
            cached = new DialogWindowHolder(view, window);
            composerImpl.updateRememberedValue(cached);
        }
        DialogWindowHolder dialogWindowHolder = (DialogWindowHolder) cached;
        composerImpl.t(false);
        composerImpl.t(false);
        return dialogWindowHolder;
    }
}
