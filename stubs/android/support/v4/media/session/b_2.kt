// Kept name for AndroidX media compat's MediaSessionCompat.ensureClassLoader: a bundle that came from another process reads with this library's class loader.
package android.support.v4.media.session

import android.os.Bundle

object b_2 {
    @JvmStatic
    fun c(bundle: Bundle?): Bundle? {
        bundle?.classLoader = b_2::class.java.classLoader
        return bundle
    }
}
