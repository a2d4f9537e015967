// Stand-ins for Media3's extractor API (not served): the input read (k_2), a sample's encryption data (E_2), a seek map that cannot seek (s_2) and the output told of it (m_2).
package r3

/** What an extractor reads: [b] reads bytes (fully unless at the end, when [allowEnd]), [i] skips them. */
interface k_2 {
  fun b(target: ByteArray, offset: Int, length: Int, allowEnd: Boolean): Boolean

  fun i(length: Int)
}

/** How samples are encrypted: [mode], its [key], and the encrypted and clear block counts. */
class E_2(@JvmField val mode: Int, @JvmField val key: ByteArray, @JvmField val encryptedBlocks: Int, @JvmField val clearBlocks: Int)

/** A stream that cannot seek, of [durationUs]. */
class s_2(@JvmField val durationUs: Long)

/** Where an extractor's results go: [w] takes its seek map. */
open class m_2 {
  @JvmField
  var seekMap: Any? = null

  fun w(map: Any?) {
    seekMap = map
  }
}
