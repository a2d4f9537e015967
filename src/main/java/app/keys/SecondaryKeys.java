package app.keys;

import java.util.List;

/**
 * A group of configuration keys; the holder joins its entries with the other groups'.
 */
public enum SecondaryKeys {
    ;

    public static final List<SecondaryKeys> ENTRIES = List.of(values());
}
