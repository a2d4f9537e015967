// Keeps the names that the barcode scanner's set-up gives CameraX's resolution selector: its aspect ratio rule, its size rule and the selector.
package resolution

import android.util.Size

class AspectRule private constructor() {
    companion object {
        @JvmField
        val DEFAULT = AspectRule()
    }
}

class SizeRule(@JvmField val boundSize: Size, @JvmField val fallback: Int)

class ResolutionRule(@JvmField val aspectRule: AspectRule, @JvmField val sizeRule: SizeRule, @JvmField val filter: Any?, @JvmField val mode: Int)
