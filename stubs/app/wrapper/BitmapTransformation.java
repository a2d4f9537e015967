// Stand-in for com.squareup.picasso.Transformation, under the name the app's code implements.
package app.wrapper;

import android.graphics.Bitmap;

public interface BitmapTransformation {
    /** Returns the transformed bitmap; source is recycled when a new one is returned. */
    Bitmap transform(Bitmap source);

    /** Names the transformation for the image cache's keys. */
    String key();
}
