// Stand-in for the disk LRU cache's editor of an entry (its output stream, whether a write failed, abort); Stripe is not served.
package editing

import disklru.DiskLruCache
import disklru.DiskLruEntry
import java.io.File
import java.io.OutputStream

class DiskEditor(@JvmField val cache: Any, @JvmField val entry: Any) {
  @JvmField
  var failed = false

  fun file(): File = File((cache as DiskLruCache).directory, (entry as DiskLruEntry).key + ".tmp")

  fun outputStream(): OutputStream {
    file().parentFile?.mkdirs()
    return file().outputStream()
  }

  fun abort() {
    file().delete()
  }
}
