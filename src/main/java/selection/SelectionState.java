package selection;

/**
 * The state of a selection; the message list's provider makes a new one for its kind 25.
 */
public final class SelectionState {
}
