// Stand-in for firebase-encoders' ObjectEncoder as ML Kit's bundled encoders implement it, with an untyped context (the served ObjectEncoder's encode erases to the same signature, so this one stands alone).
package encoding;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
