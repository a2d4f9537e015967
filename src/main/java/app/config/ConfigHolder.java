/*
 * Gives each instance a RentalInfo built from 18 and, once at class load, merges the primary,
 * secondary and extra key entries into one insertion-ordered set, where duplicates collapse.
 */
package app.config;

import app.core.RentalInfo;
import app.keys.ExtraKeys;
import app.keys.PrimaryKeys;
import app.keys.SecondaryKeys;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ConfigHolder {

    public final RentalInfo config;

    {
        config = new RentalInfo(18);
    }

    // The combined set is built here but not stored.
    static {
        final Set set = new LinkedHashSet();
        set.addAll(PrimaryKeys.ENTRIES);
        set.addAll(SecondaryKeys.ENTRIES);
        set.addAll(ExtraKeys.ENTRIES);
        Collections.unmodifiableSet(set);
    }
}
