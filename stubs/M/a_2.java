// Kept name for CameraX's ImageWriterCompat for API 23 (internal to CameraX): a writer of the surface's images and its queueInputImage.
package M;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

public final class a_2 {
    private a_2() {
    }

    public static ImageWriter c(int maxImages, Surface surface) {
        return ImageWriter.newInstance(surface, maxImages);
    }

    public static void d(ImageWriter writer, Image image) {
        writer.queueInputImage(image);
    }
}
