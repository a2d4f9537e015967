/*
 * A field-less Serializable type whose shared instance is INSTANCE.
 */
package app.ride.location;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();
}
