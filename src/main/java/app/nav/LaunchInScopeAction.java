package app.nav;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import launcher.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.internal.ContextScope;

/**
 * kind 0 starts the SMS share and 1 the email share. Any other value starts the remaining share.
 * Each call launches a new coroutine in the given scope and returns without waiting for it.
 */
public final class LaunchInScopeAction implements Function0 {
    public final int kind;
    public final CoroutineScope $scope;
    public final ShareViewModel $viewModel;

    public LaunchInScopeAction(ContextScope scope, ShareViewModel viewModel, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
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
