// Keeps the name that the merged actions give a lambda over a context ([kind] 2: the context's cache directory, where an image source may spill).
package providers

import android.content.Context
import java.io.File

class ContextAction(private val context: Context, private val kind: Int) : () -> File {
    override fun invoke(): File = context.cacheDir
}
