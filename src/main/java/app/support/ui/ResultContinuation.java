/*
 * Continuation that stores the resume result, sets the sign bit of next, and re-enters
 * SuspendHelpers.collectOnce with two null arguments and itself.
 */
package app.support.ui;

import continuations.Continuation;
import coroutines.ContinuationImpl;
import widgets.SuspendHelpers;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    public int next;

    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.next = this.next | Integer.MIN_VALUE;
        return SuspendHelpers.collectOnce(null, null, this);

    }
}
