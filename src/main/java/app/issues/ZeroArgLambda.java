/*
 * No-argument action that forwards a stored int to a stored callback. Mode 0 wraps the int in
 * DeletePhotoAction, and every other mode passes the boxed int itself. The callback's result is
 * dropped, and invoke returns Unit.
 */
package app.issues;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ZeroArgLambda implements Function0 {
    public final int mode;

    public final Function1 callback;

    public final int value;

    /**
     * Note the parameter order: value first, then mode, then callback.
     */
    public ZeroArgLambda(int value, int mode, Function1 function1) {
        this.mode = mode;
        this.callback = function1;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // For value 2, the callback receives DeletePhotoAction(2).
                this.callback.invoke(new DeletePhotoAction(this.value));
                break;
            case 1:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 2:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 3:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
        }
        return Unit.INSTANCE;
    }
}
