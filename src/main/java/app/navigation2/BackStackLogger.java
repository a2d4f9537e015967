package app.navigation2;

import analytics.Analytics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

import androidx.navigation.NavBackStackEntry;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import strings.StringUtil;

/**
 * Collector that logs each back stack entry's route, both as a Navigator breadcrumb and as an
 * error-report line.
 */
public final class BackStackLogger implements FlowCollector {
    public static final BackStackLogger instance = new BackStackLogger();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Values must be NavBackStackEntry. A null entry or destination throws
        // NullPointerException.
        NavBackStackEntry entry = (NavBackStackEntry) value;
        String message = StringUtil.concat("currentBackStackEntry=", entry.getDestination().getRoute());
        Timber.Forest.tag("Navigator");
        Analytics.flush();
        String taggedMessage = "Navigator | " + message;
        FirebaseCrashlytics.getInstance().log(taggedMessage);
        return Unit.INSTANCE;
    }
}
