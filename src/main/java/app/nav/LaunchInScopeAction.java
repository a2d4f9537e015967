/*
 * Zero-argument action that launches one share coroutine in the captured scope, choosing the
 * suspend block from kind and handing it the captured ShareViewModel.
 */
package app.nav;

import lang.Unit;

import functions.ActionCallback;

import async.CoroutineLauncher;
import async.CoroutineScope;

import scopes.ContextScope;

public final class LaunchInScopeAction implements ActionCallback {
    /**
     * 0 selects the SMS block, 1 the email block, and every other value the OtherShareSuspend
     * block.
     */
    public final int kind;
    public final CoroutineScope $scope;
    public final ShareViewModel $viewModel;

    public LaunchInScopeAction(ContextScope scope, ShareViewModel viewModel, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$viewModel = viewModel;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every branch passes the same null, 0 and 3 arguments to launch; only the suspend
                // block differs.
                CoroutineLauncher.launch(this.$scope, null, 0, new SmsShareSuspend(this.$viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineLauncher.launch(this.$scope, null, 0, new EmailShareSuspend(this.$viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch(this.$scope, null, 0, new OtherShareSuspend(this.$viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
