// Kept name for kotlin's ResultKt as the shrunk code calls it: c = throwOnFailure, the first step of a resumed suspend block.
package app.compose.bridge;

import kotlin.ResultKt;

public final class q4 {
    private q4() {
    }

    public static void c(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
