package app.tasks;

/**
 * The player's internal side, whose component a ValueProvider of kind 0 supplies.
 */
public final class PlayerInternal {
    public Object component;
}
