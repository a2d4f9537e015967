// Kept name for CameraX's zoom implementation interface (camera2's ZoomControl.ZoomImpl), as the app's copy of its zoom-ratio implementation implements it.
package camera;

import android.hardware.camera2.TotalCaptureResult;
import request.RequestOptions;

public interface ZoomStrategy {
    float getMinZoom();

    float getMaxZoom();

    void addRequestOptions(RequestOptions options);

    void resetZoom();

    void onCaptureResult(TotalCaptureResult result);
}
