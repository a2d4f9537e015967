package app.profile;

import account.AccountViewModel;
import analytics.Analytics;
import androidx.lifecycle.w0_2;
import app.dispatch.MultiTypeHandler;
import data.ApiClient;
import data.Preferences;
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
public final class ProfileViewModel extends AccountViewModel {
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
        CoroutineScope coroutineScope = w0_2.j(this);
        // Kind 3 of ProfileCallbacks is the variant that receives a coroutine context and starts
        // ProfileLoadLauncher.
        MessageAction mutableStateFlow = new MessageAction(coroutineScope, initialState, new ProfileCallbacks(this, 3), 8);
        this.uiState = mutableStateFlow;
    }

    /**
     * The profile's view model as the view-model factory builds it (its index 48): the rider and
     * the settings come from the app's preferences, and the account's steps call the backend
     * through apiClient with the same request runner.
     */
    public ProfileViewModel(Preferences preferences, MultiTypeHandler multiTypeHandler, JoinFleetUseCase joinFleetUseCase, ApiClient apiClient) {
        this(preferences, multiTypeHandler, joinFleetUseCase, (SettingsRepository) preferences);
        setApiClient(apiClient);
        setDispatchHandler(multiTypeHandler);
    }

    /** The name edited on the screen (ProfileCallbacks' kind 0). */
    public final void onTitleChange(String name) {
        new ProfileCallbacks(this, 0).invoke(name);
    }

    /** The e-mail address edited on the screen (ProfileCallbacks' kind 1). */
    public final void onMessageChange(String email) {
        new ProfileCallbacks(this, 1).invoke(email);
    }

    /** The marketing consent switched on the screen, and saved (ProfileCallbacks' kind 2). */
    public final void onToggleChange(boolean agreeMarketing) {
        new ProfileCallbacks(this, 2).invoke(agreeMarketing);
    }

    /**
     * The launcher runs on the view model's own scope. The caller's scope only reaches
     * ProfileRefreshCollector.
     */
    public static final void launchProfileJobs(ProfileViewModel profileViewModel, CoroutineScope coroutineScope) {
        MultiTypeHandler multiTypeHandler = profileViewModel.launcher;
        CoroutineScope coroutineScope2 = w0_2.j(profileViewModel);
        MultiTypeHandler.launchWithDefaults(multiTypeHandler, coroutineScope2, null, new ProfileStateCollector(profileViewModel, null), new UserChangeCollector(profileViewModel, null), new ProfileRefreshCollector(profileViewModel, coroutineScope, null), null, 34);
    }

    @Override
    public final MessageAction createStateHolder() {
        return this.uiState;
    }
}
