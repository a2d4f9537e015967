// Stand-in for the ID-verification SDK's photo-document preview view model: only its document item, as the app's click listener holds it.
package com.ixrevan.sns.presentation.screen.preview.photo;

public class SNSPreviewPhotoDocumentViewModel {
    /** A document shown on the preview screen. */
    public static class e_2 {
    }
}
