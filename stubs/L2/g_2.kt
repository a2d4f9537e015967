// Stand-in for androidx.exifinterface's ExifInterface (not served): the bytes of a JPEG to read its tags from.
package L2

import java.io.InputStream

class g_2(stream: InputStream) {
  @JvmField
  val bytes: ByteArray = stream.readBytes()
}
