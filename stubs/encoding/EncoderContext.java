// Kept name for firebase-encoders' ObjectEncoderContext as ML Kit's bundled encoders cast to it.
package encoding;

import com.google.firebase.encoders.ObjectEncoderContext;

public interface EncoderContext extends ObjectEncoderContext {
}
