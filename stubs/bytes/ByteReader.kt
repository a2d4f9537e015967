// Stand-in for Media3's ParsableByteArray as the caption descriptor reader uses it (not served): bytes read from a position.
package bytes

import java.nio.charset.Charset

class ByteReader(private val data: ByteArray) {
  @JvmField
  var position = 0

  fun bytesLeft(): Int = data.size - position

  fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

  fun readString(length: Int, charset: Charset): String = String(data, position, length, charset).also { position += length }

  fun skip(length: Int) {
    position += length
  }

  fun seek(newPosition: Int) {
    position = newPosition
  }
}
