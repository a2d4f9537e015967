// Kept name for CameraX's Camera2ImplConfig builder: the capture request options that a camera control sets.
package request;

import android.hardware.camera2.CaptureRequest;
import java.util.HashMap;
import java.util.Map;

public final class RequestOptions {
    private final Map<CaptureRequest.Key<?>, Object> options = new HashMap<>();

    public <T> void setOption(CaptureRequest.Key<T> key, T value) {
        options.put(key, value);
    }
}
