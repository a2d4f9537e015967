package profile;

/**
 * The profile's state under the name that the app's state steps (ui.RouteMatcherLambda) copy it
 * by (its copy is app.profile.ProfileViewState's); every profile state is an
 * app.profile.ProfileState.
 */
public abstract class ProfileViewState extends app.profile.ProfileViewState {
}
