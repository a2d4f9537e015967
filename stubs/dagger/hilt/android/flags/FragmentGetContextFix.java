// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix: the fix is on, as by default.
package dagger.hilt.android.flags;

import android.content.Context;

public final class FragmentGetContextFix {
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
