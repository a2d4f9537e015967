// Keeps the name under which the merged actions call kotlin.io's File.deleteRecursively.
package files

import java.io.File

object FileTools {
    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
