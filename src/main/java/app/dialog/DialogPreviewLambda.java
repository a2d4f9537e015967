/*
 * Content slot for a navigation destination that ignores its back stack entry and draws
 * DialogScreen.showDialog with a null first argument and changed flags of 0.
 */
package app.dialog;

import core.Unit;

import functions.ContentSlot;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

import screens.DialogScreen;

public final class DialogPreviewLambda implements ContentSlot {
    public static final DialogPreviewLambda instance = new DialogPreviewLambda();

    @Override // functions.ContentSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The entry is cast but not used, and the third argument must be a Number although its
        // value is ignored.
        NavBackStackEntry navBackStackEntryArgs = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        DialogScreen.showDialog(null, composer, 0);
        return Unit.INSTANCE;
    }
}
