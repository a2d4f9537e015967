/*
 * Applies a loaded marker icon and its size to shared view-model state, then forwards the size to
 * a callback. invoke receives an icon and a size. It writes them only while the state has a
 * current value, so a result that arrives after that value is cleared is dropped and onSize is
 * never called.
 */
package app.sizing;

import Tf.y_2;

import android.util.Size;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import parcel.MarkerIcon;
import parcel.ViewModelState;

public final class SizeCallbackHandler implements Function2 {
    /**
     * Chooses the branch in invoke, but every value, zero or not, runs the same steps.
     */
    public final int kind;
    public final ViewModelState state;
    public final Function1 onSize;

    public SizeCallbackHandler(ViewModelState state, Function1 onSize, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSize = onSize;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        MarkerIcon icon = (MarkerIcon) p1;
        Size size = (Size) p2;
        switch (kind) {
            case 0:
                {
                    ViewModelState state = this.state;
                    if (state.getCurrent() != null) {
                        // The icon and the loaded flag are set before onSize runs, so the callback
                        // already sees the updated state.
                        state.setIcon(icon);
                        state.setLoaded(true);
                        onSize.invoke(size);
                    }
                    return y_2.a;
                }
            default:
                {
                    ViewModelState state = this.state;
                    if (state.getCurrent() != null) {
                        state.setIcon(icon);
                        state.setLoaded(true);
                        onSize.invoke(size);
                    }
                    return y_2.a;
                }
        }
    }
}
