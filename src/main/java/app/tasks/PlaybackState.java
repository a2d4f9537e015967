package app.tasks;

/**
 * The player's state (its timeline, position and status) that a CounterState counts the changes
 * of.
 */
public final class PlaybackState {
}
