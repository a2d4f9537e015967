// Stand-in for io.branch.referral.BranchLogger: verbose lines go to the Android log.
package io.branch.referral;

import android.util.Log;

public final class BranchLogger {
    public static void v(String message) {
        Log.v("BranchSDK", message);
    }
}
