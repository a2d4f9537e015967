// Stand-in for CameraX's callback that ends the camera provider's start (kind 11): the completer hears the start's success, or its failure after the runtime is shut down; CameraX is not served.
package app.core;

import camera.CameraRuntime;

import com.google.common.util.concurrent.FutureCallback;

import futures.FutureCompleter;

public final class CallbackDispatcher implements FutureCallback<Object> {
    private final FutureCompleter completer;
    private final boolean flag;
    private final CameraRuntime runtime;
    private final int kind;

    public CallbackDispatcher(FutureCompleter completer, boolean flag, CameraRuntime runtime, int kind) {
        this.completer = completer;
        this.flag = flag;
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        runtime.shutdown();
        completer.setException(t);
    }
}
