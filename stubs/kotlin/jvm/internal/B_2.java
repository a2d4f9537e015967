// Keeps the name that the shrunk code gives kotlin's TypeReference: e renders the type, by its class's name.
package kotlin.jvm.internal;

public final class B_2 {
    public final Class<?> classifier;

    public B_2(Class<?> classifier) {
        this.classifier = classifier;
    }

    public String e(boolean convertPrimitiveToWrapper) {
        return classifier.getName();
    }
}
