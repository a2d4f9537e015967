package app.profile;

import app.ui.systembars.EmailState;

/**
 * The profile's state under the name that the merged boolean steps (app.rent.BooleanMapper) copy
 * it by; every profile state is a ProfileState.
 */
public abstract class ProfileViewState {

    /** ProfileState.copy$default, under this name. */
    public static ProfileState copy(ProfileViewState state, boolean loading, boolean saving, String name, EmailState email, String phone, boolean showDocumentVerification, boolean marketingAccepted, boolean consentEnabled, boolean consentSaving, boolean cardSaved, boolean showMarketingConsent, int mask) {
        return ProfileState.copy$default((ProfileState) state, loading, saving, name, email, phone, showDocumentVerification, marketingAccepted, consentEnabled, consentSaving, cardSaved, showMarketingConsent, mask);
    }
}
