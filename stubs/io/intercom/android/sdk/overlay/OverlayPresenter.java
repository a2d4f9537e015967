// Stand-in for Intercom's in-app overlay presenter (f: the overlay view is removed, d: the overlay's root is detached); Intercom is not served.
package io.intercom.android.sdk.overlay;

import android.view.View;
import android.view.ViewGroup;

public final class OverlayPresenter {
    /** Whether the overlay shows: the store's new state, once it is dispatched. */
    public boolean visible;

    public static Object c(OverlayPresenter presenter, io.intercom.android.sdk.store.Store store, io.intercom.android.sdk.models.OverlayState state) {
        presenter.visible = state.visible;
        store.dispatch(state);
        return kotlin.Unit.INSTANCE;
    }

    public static void f(OverlayPresenter presenter, View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void d(OverlayPresenter presenter, ViewGroup root) {
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }
}
