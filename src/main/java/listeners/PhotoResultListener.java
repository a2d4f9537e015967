/*
 * Result listener handing a received bundle and its string, with the photo screen, to one of two
 * static methods of the screen class: kind 0 selects q0, any other kind p0.
 */
package listeners;

import android.os.Bundle;

import androidx.fragment.app.l0_2;

public final class PhotoResultListener implements l0_2 {
    public final int kind;
    public final com.ixrevan.sns.presentation.screen.preview.photo.a_2 photoScreen;

    public PhotoResultListener(com.ixrevan.sns.presentation.screen.preview.photo.a_2 photoScreen, int kind) {
        this.kind = kind;
        this.photoScreen = photoScreen;
    }

    @Override
    public final void g(Bundle bundle, String str) {
        switch (this.kind) {
            case 0:
                // The string is passed before the bundle, the reverse of the order g receives
                // them.
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.q0(this.photoScreen, str, bundle);
                return;
            default:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.p0(this.photoScreen, str, bundle);
                return;
        }
    }
}
