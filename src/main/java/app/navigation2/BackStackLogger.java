/*
 * Flow collector that logs each emitted back stack entry: it builds a message from the entry's
 * destination route, leaves a breadcrumb, flushes analytics and sends the message, prefixed with
 * "Navigator | ", to ErrorReporter.
 */
package app.navigation2;

import analytics.Analytics;

import continuations.Continuation;

import core.Unit;

import flow.FlowCollector;

import logging.CrashLogger;

import androidx.navigation.NavBackStackEntry;

import reporting.ErrorReporter;

import strings.StringUtil;

public final class BackStackLogger implements FlowCollector {
    public static final BackStackLogger instance = new BackStackLogger();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value must be a NavBackStackEntry, or this cast throws.
        NavBackStackEntry entry = (NavBackStackEntry) value;
        String message = StringUtil.concat("currentBackStackEntry=", entry.getDestination().getRoute());
        CrashLogger.instance.breadcrumb("Navigator");
        Analytics.flush();
        String taggedMessage = "Navigator | " + message;
        ErrorReporter.getInstance().log(taggedMessage);
        return Unit.INSTANCE;
    }
}
