/*
 * View click listener with three routes chosen by kind: 0 calls s0, 1 calls o0 and every other
 * value k0, each with the photo screen and the clicked view.
 */
package listeners;

import android.view.View;

public final class PhotoViewClickListener implements View.OnClickListener {
    public final int kind;
    public final com.ixrevan.sns.presentation.screen.preview.photo.a_2 photoScreen;

    public PhotoViewClickListener(com.ixrevan.sns.presentation.screen.preview.photo.a_2 photoScreen, int kind) {
        this.kind = kind;
        this.photoScreen = photoScreen;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1, including negative values, falls to the default branch.
        switch (this.kind) {
            case 0:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.s0(this.photoScreen, view);
                return;
            case 1:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.o0(this.photoScreen, view);
                return;
            default:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.k0(this.photoScreen, view);
                return;
        }
    }
}
