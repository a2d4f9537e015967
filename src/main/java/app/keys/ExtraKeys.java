package app.keys;

import java.util.List;

/**
 * A group of configuration keys; the holder joins its entries with the other groups'.
 */
public enum ExtraKeys {
    ;

    public static final List<ExtraKeys> ENTRIES = List.of(values());
}
