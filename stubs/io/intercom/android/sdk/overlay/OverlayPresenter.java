// Stand-in for Intercom's in-app overlay presenter (f: the overlay view is removed, d: the overlay's root is detached); Intercom is not served.
package io.intercom.android.sdk.overlay;

import android.view.View;
import android.view.ViewGroup;

public final class OverlayPresenter {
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
