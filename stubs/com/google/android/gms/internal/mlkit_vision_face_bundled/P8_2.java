// Kept name for ML Kit's bundled (R8-merged) builders of firebase-encoders' field descriptors (p makes a field's properties (its tag annotation), i makes the field's descriptor and gives the next field's tag, u makes the last descriptor; hands on to firebase-encoders), and for a step of Compose's composer that the shrunk code shares (k: end the group, start the next, and read its remembered value).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.runtime.Composer;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class P8_2 {
    private P8_2() {
    }

    /** A field's properties: its tag, an annotation of the given type. */
    public static HashMap<Class<?>, Annotation> p(Class<? extends Annotation> type, Annotation tag) {
        HashMap<Class<?>, Annotation> properties = new HashMap<>();
        properties.put(type, tag);
        return properties;
    }

    /** Makes the field's descriptor and gives the next field's tag. */
    public static Annotation i(HashMap<Class<?>, Annotation> properties, int tag) {
        u(properties);
        return AtProtobuf.builder().tag(tag).build();
    }

    /** Makes a field's descriptor from its properties. */
    public static FieldDescriptor u(HashMap<Class<?>, Annotation> properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("field");
        for (Annotation property : properties.values()) {
            builder.withProperty(property);
        }
        return builder.build();
    }

    /** Ends the composer's current group, starts the group with key, and gives its remembered value. */
    public static Object k(Composer composer, boolean isNode, int key) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
