// Keeps the name that the shrunk Kotlin code gives kotlin's ClassReference (a class as a KClass): g = its simple name.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class e_2 {
    private final KClass<?> kClass;

    public e_2(KClass<?> kClass) {
        this.kClass = kClass;
    }

    public String g() {
        return kClass.getSimpleName();
    }
}
