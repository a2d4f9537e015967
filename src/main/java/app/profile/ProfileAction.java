/*
 * Binds a ProfileViewModel to one of two fixed state changes as a no-argument callback, so the
 * change can be handed to coroutine steps and run later. ProfileCallbacks builds identifier 0 as
 * onSuccess and identifier 1 as loadUser.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.RouteMatcherLambda;

public final class ProfileAction implements Function0 {
    public final int $identifier;
    public final ProfileViewModel viewModel;

    public ProfileAction(ProfileViewModel profileViewModel, int identifier) {
        this.$identifier = identifier;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke() {
        int $identifier = this.$identifier;
        ProfileViewModel profileViewModel = this.viewModel;
        switch ($identifier) {
            case 0:
                profileViewModel.runAction(null, new RouteMatcherLambda(9));
                return Unit.INSTANCE;
            // Any identifier other than 0 lands here, not only 1.
            default:
                profileViewModel.runAction(null, new RouteMatcherLambda(7));
                return Unit.INSTANCE;
        }
    }
}
