// Keeps the name that Stripe's Java code calls kotlin.Result's exceptionOrNull by: the exception of a failed value, null for any other.
package result;

public final class ResultKt {
    private ResultKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
