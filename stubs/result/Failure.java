// Keeps the names that Stripe's Java code gives kotlin.Result's failed value (Failure: its exception) and exceptionOrNull (ResultKt).
package result;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
