package app.dravetor;

import D.X_2;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function1;

import vg.k_2;

import Yf.f_2;

/**
 * For each File it collects, starts a photo save into that file and returns without waiting for
 * the save to finish.
 */
public final class PhotoFileCollector implements k_2 {
    public final int mode;
    public final X_2 photoStore;
    public final Context context;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public PhotoFileCollector(X_2 photoStore, Context context, Function1 onSuccess, Function1 onFailure, int mode) {
        this.mode = mode;
        this.photoStore = photoStore;
        this.context = context;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object emit(Object value, f_2 continuation) {
        switch (this.mode) {
            case 0:
                // A value that is not a File throws ClassCastException.
                File file = (File) value;
                X_2 store = this.photoStore;
                // A new callback per emitted file, so each save reports its own path.
                FileWriteCallback callback = new FileWriteCallback(file, this.onSuccess, this.onFailure, 0);
                store.G(e2.h_2.e(this.context), callback);
                return Tf.y_2.a;
            default:
                File file2 = (File) value;
                X_2 store2 = this.photoStore;
                FileWriteCallback callback2 = new FileWriteCallback(file2, this.onSuccess, this.onFailure, 1);
                store2.G(e2.h_2.e(this.context), callback2);
                return Tf.y_2.a;
        }
    }
}
