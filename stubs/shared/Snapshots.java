// Stand-in for Zendesk's collection helper that copies a list (CollectionUtils.copyOf).
package shared;

import java.util.ArrayList;
import java.util.List;

public final class Snapshots {
    private Snapshots() {
    }

    public static List copyOf(List list) {
        return list == null ? new ArrayList() : new ArrayList(list);
    }
}
