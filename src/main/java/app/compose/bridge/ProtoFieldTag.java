package app.compose.bridge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A proto field's tag, as the bundled encoders' descriptors carry it (firebase-encoders' Protobuf
 * under this name).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoFieldTag {
    int tag();
}
