/*
 * An LruCache whose entry weight depends on the kind given at construction: kind 1 weighs a
 * CachedEntry by its own size field, and every other kind weighs a Bitmap by its byte count in
 * kilobytes.
 */
package app.cache.image;

import app.wrapper.CachedEntry;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class WeightedLruCache extends LruCache {

    public WeightedLruCache(int maxSize, int type) {
        super(maxSize);
        this.kind = type;
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        // Bitmaps are weighed in kilobytes.
        switch (this.kind) {
            case 0:
                // Integer division rounds down, so a 1000-byte bitmap weighs 0 and does not count
                // against maxSize.
                return ((Bitmap) value).getByteCount() / 1024;
            case 1:
                return ((CachedEntry) value).size;
            default:
                return ((Bitmap) value).getByteCount() / 1024;
        }
    }
    public final int kind;
}
