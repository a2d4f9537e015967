/*
 * Dialog button listener passing the photo screen, the dialog and the pressed button index to one
 * of two static methods of the screen class: kind 0 picks n0, every other kind m0.
 */
package listeners;

import android.content.DialogInterface;

public final class PhotoDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so each instance always routes to the same method.
     */
    public final int kind;
    public final com.ixrevan.sns.presentation.screen.preview.photo.a_2 photoScreen;

    public PhotoDialogClickListener(com.ixrevan.sns.presentation.screen.preview.photo.a_2 photoScreen, int kind) {
        this.kind = kind;
        this.photoScreen = photoScreen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.n0(this.photoScreen, dialogInterface, which);
                return;
            default:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.m0(this.photoScreen, dialogInterface, which);
                return;
        }
    }
}
