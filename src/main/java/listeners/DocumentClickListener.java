/*
 * Click listener that forwards a click, with the photo screen and document it holds, to one of two
 * static methods of the screen class chosen by kind: 0 selects r0, any other value l0.
 */
package listeners;

import android.view.View;

import com.ixrevan.sns.presentation.screen.preview.photo.SNSPreviewPhotoDocumentViewModel;

public final class DocumentClickListener implements View.OnClickListener {
    public final int kind;
    public final SNSPreviewPhotoDocumentViewModel.e_2 document;
    public final com.ixrevan.sns.presentation.screen.preview.photo.a_2 photoScreen;

    public DocumentClickListener(com.ixrevan.sns.presentation.screen.preview.photo.a_2 photoScreen, SNSPreviewPhotoDocumentViewModel.e_2 document, int kind) {
        // Fixed at construction, so each instance always routes to the same method.
        this.kind = kind;
        this.photoScreen = photoScreen;
        this.document = document;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The screen, document and clicked view are passed in that order.
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.r0(this.photoScreen, this.document, view);
                return;
            default:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.l0(this.photoScreen, this.document, view);
                return;
        }
    }
}
