// Stand-in for the payment sheet's default value that its Dagger module provides (one object).
package defaults;

public final class DefaultValue {
    public static final DefaultValue instance = new DefaultValue();

    private DefaultValue() {
    }
}
