package app.ui.systembars;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.compose.bridge.ChannelFactory;

import app.navigation2.NavigationAction;
import app.navigation2.NavigationResult;
import app.navigation2.Navigator;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function1;

import launcher.CoroutineLauncher;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;

import messages.MessageAction;

/**
 * Base for view models that expose one state holder and an event flow backed by eventChannel.
 */
public abstract class BaseViewModel extends ViewModel {
    public Navigator dataSource;
    /**
     * The app's navigator, which the view model's screen actions navigate with; the view-model
     * factory sets it, as dataSource, once the view model is built.
     */
    public Navigator navigator;

    /** Gives the view model the app's navigator, under both names its code reads it by. */
    public final void attachNavigator(Navigator navigator) {
        this.dataSource = navigator;
        this.navigator = navigator;
    }
    public final Channel eventChannel;
    public final Flow eventFlow;

    public BaseViewModel() {
        Channel channel = ChannelFactory.createChannel(-2, 0, 6);
        this.eventChannel = channel;
        this.eventFlow = FlowKt.receiveAsFlow(channel);
    }

    public abstract MessageAction createStateHolder();

    /**
     * Must be called during composition with a ComposerImpl. createStateHolder runs on every call,
     * and the replace group's start and end must stay paired.
     */
    public final StateFlow observeState(Composer composer) {
        composer.startReplaceGroup(127543905);
        MessageAction stateHolder = createStateHolder();
        StateFlow result = (StateFlow) stateHolder.state;
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Launches function1 in the view model scope, so it ends when the view model is cleared.
     */
    public final void runAction(Long l, Function1 function1) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new LaunchActionLambda(l, this, function1, null), 3);
    }

    /** runAction under the name that the merged function references call it by. */
    public final void handleAction(Long l, Function1 function1) {
        runAction(l, function1);
    }

    /** runAction under the name that the phone confirmation's error step calls it by. */
    public final void setState(Long l, Function1 function1) {
        runAction(l, function1);
    }

    /**
     * Closes the screen: pops its entry off the back stack and hands result, where there is one,
     * to the entry that shows next; then runs then.
     */
    public final void navigateBack(NavigationResult result, Function0<Unit> then) {
        dataSource.dispatchCommand(new NavigationAction(controller -> {
            NavBackStackEntry previous = controller.getPreviousBackStackEntry();
            if (result != null && previous != null) {
                previous.getSavedStateHandle().set(result.getKey(), result.getValue());
            }
            controller.popBackStack();
            return Unit.INSTANCE;
        }, then));
    }

    /**
     * Tells the rider that an action failed: the app's dialog with message, or the general error
     * text where there is none. onShown runs once the dialog is on its way.
     */
    public final void reportError(String message, Function0<Unit> onShown) {
        DialogArgs args = new DialogArgs(null, message == null ? "general.error.message" : null, new DialogIcon.EmojiDialogIcon(null, "\u26a0\ufe0f", 0, 5, null), message, null, null, null, null, true, null, false, null, 3825, null);
        dataSource.dispatchCommand(app.compose.bridge.DialogFactory.createRoute(args));
        onShown.invoke();
    }
}
