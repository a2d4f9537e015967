// Stand-in for AndroidX media compat's RatingCompat (a rating's style and value).
package android.support.v4.media

class RatingCompat(val value: Float, val style: Int)
