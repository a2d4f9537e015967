package app.navigation2;

import channels.MessageChannel;

import app.compose.bridge.ChannelFactory;

import components.ScopeFactory;

import dispatchers.DispatcherBundle;

import flow.FlowAwaiter;
import flow.MessageFlow;

import launcher.CoroutineLauncher;
import launcher.DispatcherSet;
import launcher.SupervisorJob;

import scheduling.CoroutineDispatcher;

import scopes.AppDispatchers;
import scopes.ContextScope;

/**
 * Carries ErrorMessage events through a channel on the io dispatcher. Readers receive them through
 * eventFlow.
 */
public final class EventBus {
    public final ContextScope scope;
    public final MessageChannel eventChannel;
    public final MessageFlow eventFlow;

    public EventBus() {
        SupervisorJob supervisorJob = CoroutineLauncher.supervisorJob();
        CoroutineDispatcher coroutineDispatcher = DispatcherSet.main;
        this.scope = CoroutineLauncher.createScope(
                ScopeFactory.create(supervisorJob,
                        ((DispatcherBundle) AppDispatchers.instance).io)
        );
        // Built with the same channel arguments as Navigator's channels.
        this.eventChannel = ChannelFactory.createChannel(-2, 0, 6);
        this.eventFlow = FlowAwaiter.receiveAsFlow(eventChannel);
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
