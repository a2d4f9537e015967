// Kept name for androidx.fragment.app.FragmentResultListener as the ID-verification SDK's screens implement it (g = onFragmentResult, with the result first).
package androidx.fragment.app;

import android.os.Bundle;

public interface l0_2 {
    void g(Bundle result, String requestKey);
}
