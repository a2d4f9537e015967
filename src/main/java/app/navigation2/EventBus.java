/*
 * Lets code post a MessageCommand without waiting for a reader. postEvent launches a coroutine in
 * the bus's own scope, and that coroutine runs PostEventAction with the message. Collectors read
 * the same eventChannel through eventFlow. The scope is built once from the job of
 * CoroutineLauncher.supervisorJob and the io dispatcher of AppDispatchers.instance, and every post
 * shares it.
 */
package app.navigation2;

import kotlinx.coroutines.channels.Channel;

import app.compose.bridge.ChannelFactory;

import components.ScopeFactory;

import dispatchers.DispatcherBundle;

import flow.FlowAwaiter;
import kotlinx.coroutines.flow.Flow;

import launcher.CoroutineLauncher;
import launcher.DispatcherSet;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineDispatcher;

import scopes.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;

/**
 * Carries MessageCommand events through a channel on the io dispatcher. Readers receive them through
 * eventFlow.
 */
public final class EventBus {
    /**
     * Scope for posting coroutines, owned by this bus; nothing in this class cancels it.
     */
    public final CoroutineScope scope;
    public final Channel eventChannel;
    public final Flow eventFlow;

    public EventBus() {
        CompletableJob supervisorJob = CoroutineLauncher.supervisorJob();
        CoroutineDispatcher coroutineDispatcher = DispatcherSet.main;
        this.scope = CoroutineLauncher.createScope(
                ScopeFactory.create(supervisorJob,
                        ((DispatcherBundle) AppDispatchers.instance).io)
        );
        this.eventChannel = ChannelFactory.createChannel(-2, 0, 6);
        this.eventFlow = FlowAwaiter.receiveAsFlow(eventChannel);
    }

    /**
     * Returns at once; the work with the message happens in the launched PostEventAction, not on
     * the caller's thread.
     */
    public final void postEvent(MessageCommand message) {
        CoroutineLauncher.launch(
                scope,
                null,
                0,
                new PostEventAction(this, message, null),
                3
        );
    }

    /**
     * Shows message to the user: posts it for the screen's message host.
     */
    public final void showMessage(MessageCommand message) {
        postEvent(message);
    }
}
