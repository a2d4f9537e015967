// Keeps the name that the app's Java code reads Compose runtime's structural equality policy under (e = structuralEqualityPolicy()).
package L0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class P_2 {
    public static final SnapshotMutationPolicy e = SnapshotStateKt.structuralEqualityPolicy();

    private P_2() {
    }
}
