/*
 * Resumes a suspended SheetLogic.onPreFling call: it records the resumed result and calls
 * onPreFling again with itself, so that call can continue from the label saved here.
 */
package app.support.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import material.SheetLogic;

public final class TimedContinuation extends ContinuationImpl {
    public int label;
    public final SheetLogic sheetSize;
    public Object result;
    public long velocity;

    public TimedContinuation(SheetLogic sheetSize, Continuation continuation) {
        super(continuation);
        this.sheetSize = sheetSize;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.sheetSize.onPreFling(0L, this);
    }
}
