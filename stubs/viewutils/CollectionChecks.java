// Stand-in for Zendesk's collection helper: whether a list is null or empty.
package viewutils;

import java.util.List;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
