// Keeps the name that the app's Java measure steps give Compose UI's Constraints: the packed value, read from the boxed constraints that a measure block receives, with its maxWidth, maxHeight and copy as statics on the packed value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package units

import androidx.compose.ui.unit.Constraints

class LayoutConstraints(@JvmField val value: Long) {
    companion object {
        /** The constraints that a measure block receives boxed. */
        @JvmStatic
        fun box(constraints: Any?): LayoutConstraints = LayoutConstraints((constraints as Constraints).value)

        @JvmStatic
        fun maxWidth(value: Long): Int = Constraints(value).maxWidth

        @JvmStatic
        fun maxHeight(value: Long): Int = Constraints(value).maxHeight

        /** Constraints.copy: each bit of [mask] keeps that bound (minWidth, maxWidth, minHeight, maxHeight) as it is. */
        @JvmStatic
        fun copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val constraints = Constraints(value)
            return constraints.copy(
                if (mask and 1 != 0) constraints.minWidth else minWidth,
                if (mask and 2 != 0) constraints.maxWidth else maxWidth,
                if (mask and 4 != 0) constraints.minHeight else minHeight,
                if (mask and 8 != 0) constraints.maxHeight else maxHeight,
            ).value
        }
    }
}
