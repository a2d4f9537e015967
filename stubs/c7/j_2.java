// Kept name for the Maps SDK's parcel helper (internal to the SDK): a is the class's load marker, which the app's inlined setters read before writing a boolean.
package c7;

public final class j_2 {
    public static final int a = 0;
}
