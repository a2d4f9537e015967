// Kept name for firebase-encoders' ObjectEncoderContext as ML Kit's bundled encoders cast to it.
package L8;

import com.google.firebase.encoders.ObjectEncoderContext;

public interface e_2 extends ObjectEncoderContext {
}
