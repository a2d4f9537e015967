// Stand-in for the payment sheet's value holder that its Dagger module provides (no member is read).
package holders;

public final class ValueHolder {
}
