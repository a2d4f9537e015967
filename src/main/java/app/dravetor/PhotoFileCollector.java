/*
 * Starts a photo capture for each File emitted into it, handing the target file and the success
 * and failure callbacks to a FileWriteCallback. emit returns Unit at once without suspending. The
 * capture result arrives later through the callbacks, not through the flow.
 */
package app.dravetor;

import androidx.camera.core.ImageCapture;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PhotoFileCollector implements FlowCollector {
    /**
     * 0 builds the callback in mode 0, and any other value builds it in mode 1. Both modes of
     * FileWriteCallback behave alike.
     */
    public final int mode;
    public final ImageCapture photoStore;
    public final Context context;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public PhotoFileCollector(ImageCapture photoStore, Context context, Function1 onSuccess, Function1 onFailure, int mode) {
        this.mode = mode;
        this.photoStore = photoStore;
        this.context = context;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                File file = (File) value;
                ImageCapture store = this.photoStore;
                FileWriteCallback callback = new FileWriteCallback(file, this.onSuccess, this.onFailure, 0);
                // The first argument is the executor CameraX runs the callback on, obtained by
                // passing the context to e2.h_2.e.
                store.takePicture(e2.h_2.e(this.context), callback);
                return Unit.INSTANCE;
            default:
                File file2 = (File) value;
                ImageCapture store2 = this.photoStore;
                FileWriteCallback callback2 = new FileWriteCallback(file2, this.onSuccess, this.onFailure, 1);
                store2.takePicture(e2.h_2.e(this.context), callback2);
                return Unit.INSTANCE;
        }
    }
}
