package app.messaging.ui;

/**
 * What the message list's provider hands out for its kind 0: a new one on each get().
 */
public final class RideEntryStopAction {
}
