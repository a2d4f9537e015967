// Stand-in for a parcelable of Stripe's 3-D Secure 2 SDK: a label with its value; the SDK is not served.
package threeds;

public final class LabeledValue {
    public final String label;
    public final int value;

    public LabeledValue(String label, int value) {
        this.label = label;
        this.value = value;
    }
}
