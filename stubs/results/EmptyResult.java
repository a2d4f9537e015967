// Stand-in for the payment sheet's empty result that its Dagger module provides (one object).
package results;

public final class EmptyResult {
    public static final EmptyResult instance = new EmptyResult();

    private EmptyResult() {
    }
}
