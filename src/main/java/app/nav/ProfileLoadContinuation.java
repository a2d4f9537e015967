/*
 * Suspension state for ShareViewModel.shareFacebook: when resumed it stores the result, flags
 * label with Integer.MIN_VALUE and calls shareFacebook with itself as the continuation. The L$0 to
 * L$2 slots are not touched in this class.
 */
package app.nav;

import loading.LoadingState;

import coroutines.ContinuationBase;

import continuations.Continuation;

public final class ProfileLoadContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public LoadingState L$2;
    public Object result;
    public int label;
    public final ShareViewModel this$0;

    public ProfileLoadContinuation(ShareViewModel shareViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = shareViewModel;
    }

    @Override // coroutines.ContinuationBase
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shareFacebook(this);
    }
}
