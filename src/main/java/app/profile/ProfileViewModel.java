package app.profile;

import analytics.Analytics;
import androidx.lifecycle.w0_2;
import app.dispatch.MultiTypeHandler;
import fleet.JoinFleetUseCase;
import kotlinx.coroutines.CoroutineScope;
import repository.SettingsRepository;
import repository.UserRepository;
import state.MessageAction;
import app.ui.systembars.BaseViewModel;
import app.ui.systembars.EmailState;

/**
 * Holds profile UI state and starts the jobs that keep it in step with user and settings data.
 */
public final class ProfileViewModel extends BaseViewModel {
    public final UserRepository userRepository;
    public final MultiTypeHandler launcher;
    public final JoinFleetUseCase analytics;
    public final SettingsRepository settingsRepository;
    public final MessageAction uiState;

    public ProfileViewModel(UserRepository userRepository, MultiTypeHandler multiTypeHandler, JoinFleetUseCase joinFleetUseCase, SettingsRepository settingsRepository) {
        this.userRepository = userRepository;
        this.launcher = multiTypeHandler;
        this.analytics = joinFleetUseCase;
        this.settingsRepository = settingsRepository;
        // Runs on every construction, so each new view model adds the trigger again.
        Analytics.getInstance().addTrigger("screen", "profile");
        // Starting state has thirteen fields. Later reducers copy it rather than rebuilding it.
        ProfileState initialState = new ProfileState(true, false, false, "", new EmailState(null, 3), "", "", false, false, true, false, false, false);
        T2.a_2 coroutineScope = w0_2.j(this);
        // Kind 3 of ProfileCallbacks is the variant that receives a coroutine context and starts
        // ProfileLoadLauncher.
        MessageAction mutableStateFlow = new MessageAction(coroutineScope, initialState, new ProfileCallbacks(this, 3), 8);
        this.uiState = mutableStateFlow;
    }

    /**
     * The launcher runs on the view model's own scope. The caller's scope only reaches
     * ProfileRefreshCollector.
     */
    public static final void launchProfileJobs(ProfileViewModel profileViewModel, CoroutineScope coroutineScope) {
        MultiTypeHandler multiTypeHandler = profileViewModel.launcher;
        T2.a_2 coroutineScope2 = w0_2.j(profileViewModel);
        MultiTypeHandler.launchWithDefaults(multiTypeHandler, coroutineScope2, null, new ProfileStateCollector(profileViewModel, null), new UserChangeCollector(profileViewModel, null), new ProfileRefreshCollector(profileViewModel, coroutineScope, null), null, 34);
    }

    @Override
    public final MessageAction createStateHolder() {
        return this.uiState;
    }
}
