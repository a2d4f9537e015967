package state;

/**
 * The scope that the activity's lifecycle observer is made with.
 */
public final class ScopeHolder {
}
