package app.navigation2;

import analytics.Analytics;

import androidx.lifecycle.SavedStateHandle;

import channels.MessageChannel;

import app.compose.bridge.ChannelFactory;

import components.ScopeFactory;

import dispatchers.DispatcherBundle;

import flow.FlowAwaiter;
import flow.MessageFlow;
import flow.MutableStateFlow;

import launcher.CoroutineLauncher;
import launcher.DispatcherSet;
import launcher.SupervisorJob;

import logging.CrashLogger;

import app.actions.NavBackStackEntryArgs;
import navhost.NavController;

import reporting.ErrorReporter;

import scheduling.CoroutineDispatcher;

import scopes.AppDispatchers;
import scopes.ContextScope;

/**
 * Passes navigation commands and results through two channels, and reports readiness once a
 * NavController is attached.
 */
public final class Navigator {
    public final MutableStateFlow readyState;
    public final MessageFlow resultFlow;
    public final ContextScope scope;
    public final MessageFlow commandFlow;
    /**
     * Null until NavControllerCollector sets it. The same step sets readyState to true.
     */
    public NavController navController;
    public final MessageChannel commandChannel;
    public final MessageChannel resultChannel;

    public Navigator() {
        SupervisorJob supervisorJob = CoroutineLauncher.supervisorJob();
        CoroutineDispatcher coroutineDispatcher = DispatcherSet.main;
        // Work runs on the io dispatcher under a supervisor job, so one failed child does not
        // cancel the others.
        this.scope = CoroutineLauncher.createScope(ScopeFactory.create(supervisorJob, ((DispatcherBundle) AppDispatchers.instance).io));
        // The command and result channels are built with identical arguments.
        MessageChannel createChannel = ChannelFactory.createChannel(-2, 0, 6);
        this.commandChannel = createChannel;
        this.commandFlow = FlowAwaiter.receiveAsFlow(createChannel);
        MessageChannel createChannel2 = ChannelFactory.createChannel(-2, 0, 6);
        this.resultChannel = createChannel2;
        this.resultFlow = FlowAwaiter.receiveAsFlow(createChannel2);
        // Stays false until a controller is attached.
        this.readyState = FlowAwaiter.createState(Boolean.FALSE);
    }

    /**
     * Requires navController to be set. Before that, this throws NullPointerException.
     */
    public final SavedStateHandle backStackEntryFor(String str) {
        NavController navController = this.navController;
        if (navController == null) {
            navController = null;
        }
        return navController.getBackStackEntry(str).savedStateHandle();
    }

    public final void dispatchCommand(NavigationEventBase navigationEventBase) {
        // Returns without waiting. DispatchCommandAction handles the command inside the
        // navigator's scope.
        CoroutineLauncher.launch(this.scope, null, 0, new DispatchCommandAction(this, navigationEventBase, null), 3);
    }

    /**
     * With a route, the result goes to that back stack entry. Without one, it goes to the entry
     * that m() returns. If there is no entry, nothing is logged or stored.
     */
    public final void setResult(String str, String str2, Object obj) {
        NavBackStackEntryArgs entry;
        if (str2 != null) {
            NavController navController = this.navController;
            if (navController == null) {
                navController = null;
            }
            entry = navController.getBackStackEntry(str2);
        } else {
            NavController navController2 = this.navController;
            if (navController2 == null) {
                navController2 = null;
            }
            entry = navController2.m();
        }
        if (entry != null) {
            String str3 = entry.destination.route;
            String str4 = "setResult: key=" + str + ", value=" + obj + ", route=" + str3;
            CrashLogger crashLogger = CrashLogger.instance;
            crashLogger.breadcrumb("Navigator");
            Analytics.flush();
            ErrorReporter.getInstance().log("Navigator | " + str4);
            // Stored under the key str in that entry's saved state.
            entry.savedStateHandle().e(obj, str);
        }
    }
}
