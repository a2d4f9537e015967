/*
 * Saves a captured image to a fixed file and reports the outcome through two callbacks: the file's
 * canonical path on success, or the exception on failure. Both modes follow the same path. After a
 * save attempt, whether or not it worked, the image proxy is closed, unless the failure callback
 * itself throws.
 */
package app.dravetor;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import app.compose.bridge.ImageFilesKt;
import app.ui.ImageCaptureCallback;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FileWriteCallback extends ImageCaptureCallback {
    public final int mode;
    public final File file;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public FileWriteCallback(File file, Function1 onSuccess, Function1 onFailure, int mode) {
        this.mode = mode;
        this.file = file;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void writePhoto(ImageProxy photo) {
        try {
            switch (this.mode) {
                case 0:
                    File file = this.file;
                    try {
                        // getCanonicalPath can throw IOException. It sits inside this try, so that
                        // error reaches onFailure just like a save error.
                        ImageFilesKt.saveToFile(photo, file.getCanonicalPath());
                        this.onSuccess.invoke(file.getCanonicalPath());
                    } catch (Exception e) {
                        this.onFailure.invoke(e);
                    }
                    // Runs after either branch, so the proxy is released once per capture. An
                    // exception thrown from onFailure skips this line.
                    photo.close();
                    break;
                default:
                    File file2 = this.file;
                    try {
                        ImageFilesKt.saveToFile(photo, file2.getCanonicalPath());
                        this.onSuccess.invoke(file2.getCanonicalPath());
                    } catch (Exception error) {
                        this.onFailure.invoke(error);
                    }
                    photo.close();
                    break;
            }
        } catch (Throwable thrown) {
            // Any Throwable escaping the callbacks or close is rethrown as is, without being
            // wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void reportError(ImageCaptureException exception) {
        switch (this.mode) {
            case 0:
                // Capture errors go straight to onFailure, and no file is written.
                this.onFailure.invoke(exception);
                break;
            default:
                this.onFailure.invoke(exception);
                break;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
