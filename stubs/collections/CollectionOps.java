// Keeps the name that the app's Java code calls for the Kotlin stdlib's joinTo with defaults (CollectionsKt.joinTo$default), which Java can't call by its real name.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    /** joinTo$default with the separator given: mask bit 1 leaves the default ", "; prefix, postfix, limit, truncated and transform keep their defaults. */
    public static Appendable joinTo(Iterable<?> items, Appendable buffer, CharSequence separator, int mask) {
        return CollectionsKt.joinTo(items, buffer, (mask & 2) != 0 ? ", " : separator, "", "", -1, "...", null);
    }
}
