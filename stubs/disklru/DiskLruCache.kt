// Stand-in for the disk LRU cache of Stripe's image loader as the merged ParcelHolder uses it: get a snapshot, edit an entry, trim, completeEdit and remove; entries are files in a folder; Stripe is not served.
package disklru

import editing.DiskEditor
import java.io.Closeable
import java.io.File
import java.io.Writer

class DiskLruCache(@JvmField val directory: File) {
  /** The journal's writer; null once the cache is closed. */
  @JvmField
  var writer: Writer? = java.io.StringWriter()

  fun get(key: String): Closeable? = File(directory, key).takeIf { it.exists() }?.let { Closeable {} }

  fun edit(key: String): DiskEditor? = DiskEditor(this, DiskLruEntry(key))

  fun trim() {}

  fun remove(key: String): Boolean = File(directory, key).delete()

  companion object {
    @JvmStatic
    fun completeEdit(cache: DiskLruCache, editor: DiskEditor, success: Boolean) {
      val temp = editor.file()
      if (success) temp.renameTo(File(cache.directory, (editor.entry as DiskLruEntry).key)) else temp.delete()
    }
  }
}

class DiskLruEntry(@JvmField val key: String)
