/*
 * Finds the Android Window that hosts the current composition and remembers it, together with the
 * LocalView, in a DialogWindowHolder. The window of an enclosing dialog-window provider is
 * preferred. Otherwise the view's context chain is unwrapped to the owning Activity's window, and
 * the window may be null when neither is found. The holder is recreated only when the view or the
 * window changes.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;

public abstract class DialogWindowHelper {
    /**
     * Black at 0.3 alpha in the sRGB colour space.
     */
    public static final long scrimColor = ColorKt.Color(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaces.INSTANCE.getSrgb());
    public static final RentalInfo defaultProperties = RentalInfo.DEFAULT;

    public static final DialogWindowHolder rememberDialogWindow(Composer composer) {
        Window window;
        Window activityWindow;
        Composer composerImpl = composer;
        composerImpl.startReplaceableGroup(-715745933);
        composerImpl.startReplaceableGroup(1009281237);
        ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
        ViewParent parent = ((View) composerImpl.consume(localView)).getParent();
        DialogWindowProvider dialogLayout = null;
        // When the view's parent provides a dialog window, that window is used instead of the
        // activity's.
        if (parent instanceof DialogWindowProvider) {
            dialogLayout = (DialogWindowProvider) parent;
        }
        window = dialogLayout != null ? dialogLayout.getWindow() : null;
        if (window == null) {
            Context context = ((View) composerImpl.consume(localView)).getContext();
            // Unwrap context wrappers until an Activity is reached
            while (true) {
                // A context that is neither an Activity nor a ContextWrapper ends the search with
                // a null window. Each ContextWrapper is replaced by its base context and checked
                // again.
                if (!(context instanceof Activity)) {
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
        composerImpl.endReplaceableGroup();
        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
        composerImpl.startReplaceableGroup(-1044852491);
        // Both values key the cached holder. The bitwise | makes both changed calls run, so the
        // composer records each of them, which a short-circuiting || would not guarantee.
        boolean invalid = composerImpl.changed(view) | composerImpl.changed(window);
        Object cached = composerImpl.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
            cached = new DialogWindowHolder(view, window);
            composerImpl.updateRememberedValue(cached);
        }
        DialogWindowHolder dialogWindowHolder = (DialogWindowHolder) cached;
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        return dialogWindowHolder;
    }
}
