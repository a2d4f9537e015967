// Stand-in for the payment sheet's empty set of values that its Dagger module provides (one object).
package values;

public final class EmptyValueSet {
    public static final EmptyValueSet instance = new EmptyValueSet();

    private EmptyValueSet() {
    }
}
