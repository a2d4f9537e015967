package listeners;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * The kind value chooses between two handlers for a fragment result. 0 selects the first, and
 * anything else selects the second.
 */
public final class PhotoResultListener implements FragmentResultListener {
    public final int kind;
    public final com.sumsub.sns.presentation.screen.preview.photo.a_2 photoScreen;

    public PhotoResultListener(com.sumsub.sns.presentation.screen.preview.photo.a_2 photoScreen, int kind) {
        this.kind = kind;
        this.photoScreen = photoScreen;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // The handlers take the request key before the bundle, in this callback's
                // argument order.
                com.sumsub.sns.presentation.screen.preview.photo.a_2.q0(this.photoScreen, str, bundle);
                return;
            default:
                com.sumsub.sns.presentation.screen.preview.photo.a_2.p0(this.photoScreen, str, bundle);
                return;
        }
    }
}
