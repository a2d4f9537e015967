package app.keys;

import java.util.List;

/**
 * A group of configuration keys; the holder joins its entries with the other groups'.
 */
public enum PrimaryKeys {
    ;

    public static final List<PrimaryKeys> ENTRIES = List.of(values());
}
