// Stand-in for Picasso's memory-cache entry: a bitmap and the size it counts for in the cache.
package app.wrapper;

import android.graphics.Bitmap;

public final class CachedEntry {
    public final Bitmap bitmap;
    public final int size;

    public CachedEntry(Bitmap bitmap, int size) {
        this.bitmap = bitmap;
        this.size = size;
    }
}
