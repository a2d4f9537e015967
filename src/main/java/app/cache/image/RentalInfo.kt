package app.cache.image

/** Implemented by [ImageCacheHolder]; it declares no members. */
interface RentalInfo
