// Stand-in for the payment sheet's state store that its Dagger module provides (no member is read).
package states;

public final class StateStore {
}
