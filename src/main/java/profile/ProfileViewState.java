package profile;

import app.profile.ProfileState;
import app.ui.systembars.EmailState;

/**
 * The profile's state under the name that the app's state steps (ui.RouteMatcherLambda) copy it
 * by; every profile state is an app.profile.ProfileState.
 */
public abstract class ProfileViewState {

    /** ProfileState.copy$default, under this name. */
    public static ProfileState copy(ProfileViewState state, boolean loading, boolean saving, String name, EmailState email, String phone, boolean showDocumentVerification, boolean marketingAccepted, boolean consentEnabled, boolean consentSaving, boolean cardSaved, boolean showMarketingConsent, int mask) {
        return ProfileState.copy$default((ProfileState) state, loading, saving, name, email, phone, showDocumentVerification, marketingAccepted, consentEnabled, consentSaving, cardSaved, showMarketingConsent, mask);
    }
}
