// Kept name for ML Kit's bundled (R8-merged) builders of firebase-encoders' field descriptors: p makes a field's descriptor with its tag, i takes a made descriptor and gives the next field's tag, u takes the last; hands on to firebase-encoders.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.lang.annotation.Annotation;

public final class P8_2 {
    private P8_2() {
    }

    /** A field's descriptor with its tag (an annotation of the given type). */
    public static FieldDescriptor p(Class<? extends Annotation> type, Annotation tag) {
        return FieldDescriptor.builder(type.getSimpleName()).withProperty(tag).build();
    }

    /** Takes the descriptor made and gives the next field's tag. */
    public static Annotation i(FieldDescriptor made, int tag) {
        u(made);
        return AtProtobuf.builder().tag(tag).build();
    }

    /** Takes a made descriptor. */
    public static FieldDescriptor u(FieldDescriptor made) {
        return made;
    }
}
