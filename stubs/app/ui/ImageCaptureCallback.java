// Stands in for CameraX's ImageCapture.OnImageCapturedCallback under the name and member names the app's Java code gives it.
package app.ui;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public abstract class ImageCaptureCallback extends ImageCapture.OnImageCapturedCallback {
    /** onCaptureSuccess: the captured image, which the receiver closes. */
    public abstract void writePhoto(ImageProxy photo);

    /** onError: the error that ended the capture. */
    public abstract void reportError(ImageCaptureException exception);

    @Override
    public final void onCaptureSuccess(ImageProxy image) {
        writePhoto(image);
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        reportError(exception);
    }
}
