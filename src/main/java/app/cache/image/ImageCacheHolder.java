package app.cache.image;

public final class ImageCacheHolder implements RentalInfo {
    public static final ImageCacheHolder INSTANCE = new ImageCacheHolder();

    static {
        // An eighth of the heap in kilobytes, capped at 10240.
        Runtime runtime = Runtime.getRuntime();
        // With a 256 MiB heap, 268435456 / 1024 / 8 = 32768, which is capped to 10240.
        int cacheSize = Math.min((int) (runtime.maxMemory() / 1024 / 8), 10240);
        // Kind 0 weighs entries as bitmaps, matching the kilobyte size above.
        imageCache = new WeightedLruCache(cacheSize, 0);
    }


    public static final WeightedLruCache imageCache;
}
