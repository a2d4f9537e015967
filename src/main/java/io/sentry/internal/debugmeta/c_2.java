package io.sentry.internal.debugmeta;

/**
 * A shared dependency that the DI hands to repositories and view models under this name. None of
 * its members are used yet.
 */
public final class c_2 {
}
