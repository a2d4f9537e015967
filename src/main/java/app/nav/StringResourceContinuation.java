/*
 * Continuation for ShareViewModel.shareOther: invokeSuspend saves the resumed value, flags label
 * with Integer.MIN_VALUE and re-enters shareOther with itself. The L$0 and L$1 slots, a view model
 * and a StringResources, are not assigned in this class.
 */
package app.nav;

import strings.StringResources;

import coroutines.ContinuationBase;

import continuations.Continuation;

public final class StringResourceContinuation extends ContinuationBase {
    public ShareViewModel L$0;
    public StringResources L$1;
    public Object result;
    public int label;
    public final ShareViewModel this$0;

    public StringResourceContinuation(ShareViewModel shareViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = shareViewModel;
    }

    @Override // coroutines.ContinuationBase
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shareOther(this);
    }
}
