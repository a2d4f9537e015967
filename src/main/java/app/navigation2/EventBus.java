package app.navigation2;

import app.compose.bridge.ChannelFactory;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import launcher.CoroutineLauncher;

/**
 * Carries ErrorMessage events through a channel on the io dispatcher. Readers receive them through
 * eventFlow.
 */
public final class EventBus {
    public final CoroutineScope scope;
    public final Channel eventChannel;
    public final Flow eventFlow;

    public EventBus() {
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getMain();
        this.scope = CoroutineScopeKt.CoroutineScope(
                supervisorJob.plus(Dispatchers.getIO())
        );
        // Built with the same channel arguments as Navigator's channels.
        this.eventChannel = ChannelFactory.createChannel(-2, 0, 6);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);
    }

    /**
     * Returns without waiting. PostEventAction delivers the message inside the bus scope.
     */
    public final void postEvent(ErrorMessage message) {
        CoroutineLauncher.launch(
                scope,
                null,
                0,
                new PostEventAction(this, message, null),
                3
        );
    }
}
