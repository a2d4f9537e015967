// Keeps the name that the shrunk Kotlin code extends for kotlin's Lambda (a lambda class of the given arity).
package kotlin.jvm.internal;

public abstract class l extends Lambda {
    public l(int arity) {
        super(arity);
    }
}
