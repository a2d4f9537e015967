/*
 * Holds the state of a suspended ShareViewModel.shareEmail call; on resume it records the result,
 * sets the sign bit of label and passes itself back to shareEmail. Its typed slots L$0 to L$2, for
 * view model, settings and strings, are not assigned in this class.
 */
package app.nav;

import tormevan.rider.data.app.RiderSettings;

import strings.StringResources;

import coroutines.ContinuationBase;

import continuations.Continuation;

public final class ShareSettingsContinuation extends ContinuationBase {
    public ShareViewModel L$0;
    public RiderSettings L$1;
    public StringResources L$2;
    public Object result;
    public int label;
    public final ShareViewModel this$0;

    public ShareSettingsContinuation(ShareViewModel shareViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = shareViewModel;
    }

    @Override // coroutines.ContinuationBase
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shareEmail(this);
    }
}
