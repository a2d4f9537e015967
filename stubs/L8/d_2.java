// Kept name for firebase-encoders' ObjectEncoder as ML Kit's bundled encoders implement it (a = encode); hands on to firebase-encoders.
package L8;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public interface d_2 extends ObjectEncoder<Object> {
    void a(Object value, Object context);

    @Override
    default void encode(Object value, ObjectEncoderContext context) {
        a(value, context);
    }
}
