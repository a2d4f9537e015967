// Kept name for kotlin.jvm.internal.MutablePropertyReference1Impl, the reference to a delegated property that the app's Java code reads from a view model's delegatedProperties.
package reflect;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class PropertyRef extends MutablePropertyReference1Impl {
    public PropertyRef(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
