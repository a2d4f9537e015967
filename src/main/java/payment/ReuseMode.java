/*
 * Each reuse mode carries an int value: 2, 3, or 0 for NoRequest.
 */
package payment;

public enum ReuseMode {
    RequestReuse(2),
    RequestNoReuse(3),
    NoRequest(0);

    public final int value;

    ReuseMode(int i) {
        this.value = i;
    }
}
