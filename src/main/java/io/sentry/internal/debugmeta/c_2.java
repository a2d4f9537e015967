package io.sentry.internal.debugmeta;

/**
 * A shared dependency that the DI hands to repositories and view models under this name. None of
 * its members are used yet.
 */
public final class c_2 {
    /** As a player's event dispatcher: the handler its events are posted on (null: none). */
    public Object b;

    /** As a player's event dispatcher: the listener its events go to. */
    public Object c;
}
