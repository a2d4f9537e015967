/*
 * Builds a new ProfileState from the current one and a User through ProfileState.copy$default,
 * with identifier choosing which user fields are read.
 */
package app.profile;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.user.User;
import app.ui.systembars.EmailState;

public final class UserStateReducer implements Function1 {
    public final int $identifier;
    public final User user;

    public UserStateReducer(User user, int identifier) {
        this.$identifier = identifier;
        this.user = user;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$identifier) {
            case 0:
                ProfileState profileState = (ProfileState) obj;
                User user = this.user;
                // The current e-mail state is kept when its isValid() returns true; otherwise
                // user.email is wrapped in a new EmailState. As a result, a valid address already
                // on the screen is not replaced by the user's stored one.
                return ProfileState.copy$default(profileState, false, false, user.name, profileState.email.isValid() ? profileState.email : new EmailState(user.email, 2), null, false, user.emailVerified, false, false, false, false, 16102);
            default:
                ProfileState profileState2 = (ProfileState) obj;
                User user2 = this.user;
                // Any identifier other than 0 reads only username, marketingOptIn and pushEnabled
                // from the user.
                return ProfileState.copy$default(profileState2, false, false, null, null, user2.username, user2.marketingOptIn, false, false, false, user2.pushEnabled, false, 14143);
        }
    }
}
