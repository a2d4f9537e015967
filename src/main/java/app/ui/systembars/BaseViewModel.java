package app.ui.systembars;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.compose.bridge.ChannelFactory;

import app.navigation2.Navigator;

import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function1;

import launcher.CoroutineLauncher;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;

import messages.MessageAction;

/**
 * Base for view models that expose one state holder and an event flow backed by eventChannel.
 */
public abstract class BaseViewModel extends ViewModel {
    public Navigator observeStateTransform;
    /**
     * The app's navigator, which the view model's screen actions navigate with; the view-model
     * factory sets it, as dataSource, once the view model is built.
     */
    public Navigator navigator;
    public Navigator dataSource;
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
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(127543905);
        MessageAction stateHolder = createStateHolder();
        StateFlow result = (StateFlow) stateHolder.state;
        impl.endReplaceGroup();
        return result;
    }

    /**
     * Launches function1 in the view model scope, so it ends when the view model is cleared.
     */
    public final void runAction(Long l, Function1 function1) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new LaunchActionLambda(l, this, function1, null), 3);
    }

    /** Applies reducer to the view model's state, after delay milliseconds when it is given. */
    public final void updateState(Long delay, Function1 reducer) {
        runAction(delay, reducer);
    }
}
