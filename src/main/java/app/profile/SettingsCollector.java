/*
 * Feeds values from a flow into the view model as state changes, one runAction per emitted value.
 * Identifier 0 reads RiderSettings and applies SettingsReducer. Any other identifier reads a User
 * and applies UserStateReducer with identifier 1, the branch that copies username, marketingOptIn
 * and pushEnabled.
 */
package app.profile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import tormevan.rider.data.app.RiderSettings;
import tormevan.rider.data.user.User;
import settings.SettingsReducer;

public final class SettingsCollector implements FlowCollector {
    public final int $identifier;
    public final ProfileViewModel viewModel;

    public SettingsCollector(ProfileViewModel profileViewModel, int identifier) {
        this.$identifier = identifier;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // emit returns Unit directly without suspending, and the continuation is never used.
        switch (this.$identifier) {
            case 0:
                this.viewModel.runAction(null, new SettingsReducer((RiderSettings) obj, 1));
                return Unit.INSTANCE;
            default:
                this.viewModel.runAction(null, new UserStateReducer((User) obj, 1));
                return Unit.INSTANCE;
        }
    }
}
