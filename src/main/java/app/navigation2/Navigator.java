package app.navigation2;

import analytics.Analytics;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.compose.bridge.ChannelFactory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import launcher.CoroutineLauncher;

import timber.log.Timber;

/**
 * Passes navigation commands and results through two channels, and reports readiness once a
 * NavController is attached.
 */
public final class Navigator {
    public final MutableStateFlow readyState;
    public final Flow resultFlow;
    public final CoroutineScope scope;
    public final Flow commandFlow;
    /**
     * Null until NavControllerCollector sets it. The same step sets readyState to true.
     */
    public NavHostController navController;
    public final Channel commandChannel;
    public final Channel resultChannel;

    public Navigator() {
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getMain();
        // Work runs on the io dispatcher under a supervisor job, so one failed child does not
        // cancel the others.
        // One at a time, so that commands reach the channel in the order they were given.
        this.scope = CoroutineScopeKt.CoroutineScope(supervisorJob.plus(Dispatchers.getIO().limitedParallelism(1, null)));
        // The command and result channels are built with identical arguments.
        Channel createChannel = ChannelFactory.createChannel(-2, 0, 6);
        this.commandChannel = createChannel;
        this.commandFlow = FlowKt.receiveAsFlow(createChannel);
        Channel createChannel2 = ChannelFactory.createChannel(-2, 0, 6);
        this.resultChannel = createChannel2;
        this.resultFlow = FlowKt.receiveAsFlow(createChannel2);
        // Stays false until a controller is attached.
        this.readyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    /**
     * Requires navController to be set. Before that, this throws NullPointerException.
     */
    public final SavedStateHandle backStackEntryFor(String str) {
        NavHostController navController = this.navController;
        if (navController == null) {
            navController = null;
        }
        return navController.getBackStackEntry(str).getSavedStateHandle();
    }

    public final void dispatchCommand(NavigationEventBase navigationEventBase) {
        // Returns without waiting. DispatchCommandAction handles the command inside the
        // navigator's scope.
        CoroutineLauncher.launch(this.scope, null, 0, new DispatchCommandAction(this, navigationEventBase, null), 3);
    }

    /**
     * The names the view models use for dispatchCommand: each hands the command to the command
     * channel and returns without waiting.
     */
    public final void navigate(NavigationEventBase command) {
        dispatchCommand(command);
    }

    public final void send(NavigationEventBase command) {
        dispatchCommand(command);
    }

    public final void dispatch(NavigationEventBase command) {
        dispatchCommand(command);
    }

    public final void b(NavigationEventBase command) {
        dispatchCommand(command);
    }

    public final void post(NavigationEventBase command) {
        dispatchCommand(command);
    }

    public final void track(NavigationEventBase command) {
        dispatchCommand(command);
    }

    /**
     * The names the view models use for backStackEntryFor: the saved state of the route's entry,
     * where results for that route are stored.
     */
    public final SavedStateHandle getBackStackEntry(String route) {
        return backStackEntryFor(route);
    }

    public final SavedStateHandle resultsFor(String route) {
        return backStackEntryFor(route);
    }

    public final SavedStateHandle resultsOf(String route) {
        return backStackEntryFor(route);
    }

    /**
     * With a route, the result goes to that back stack entry. Without one, it goes to the entry
     * beneath the current one (the screen that opened it). If there is no entry, nothing is logged
     * or stored.
     */
    public final void setResult(String str, String str2, Object obj) {
        NavBackStackEntry entry;
        if (str2 != null) {
            NavHostController navController = this.navController;
            if (navController == null) {
                navController = null;
            }
            entry = navController.getBackStackEntry(str2);
        } else {
            NavHostController navController2 = this.navController;
            if (navController2 == null) {
                navController2 = null;
            }
            entry = navController2.getPreviousBackStackEntry();
        }
        if (entry != null) {
            String str3 = entry.getDestination().getRoute();
            String str4 = "setResult: key=" + str + ", value=" + obj + ", route=" + str3;
            Timber.Forest crashLogger = Timber.Forest;
            crashLogger.tag("Navigator");
            Analytics.flush();
            FirebaseCrashlytics.getInstance().log("Navigator | " + str4);
            // Stored under the key str in that entry's saved state.
            entry.getSavedStateHandle().set(str, obj);
        }
    }
}
