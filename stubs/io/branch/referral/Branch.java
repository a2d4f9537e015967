// Stand-in for io.branch.referral.Branch: referral sessions open with no referring link.
package io.branch.referral;

import android.app.Activity;

import org.json.JSONObject;

public class Branch {
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public static class InitSessionBuilder {
        public final Activity activity;
        public BranchReferralInitListener callback;
        public boolean isReInitializing;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        /** Opens the session; there is no referral service here, so the link parameters are empty. */
        public void init() {
            BranchLogger.v("init isReInitializing " + isReInitializing);
            if (callback != null) {
                callback.onInitFinished(new JSONObject(), null);
            }
        }
    }
}
