// Kept names for Kotlin's buildList steps (a new builder, then the built list).
package collections;

import builders.MutableListBuilder;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static MutableListBuilder newBuilder() {
        return new MutableListBuilder();
    }

    public static MutableListBuilder build(MutableListBuilder list) {
        return list.markBuilt();
    }
}
