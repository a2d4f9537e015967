// Stands in for ML Kit's barcode source (what the scanner read) under the shrunk names the code calls: n gives its raw bytes, getFormat its format (4096 for Aztec); ML Kit is not served.
package x9

class a_2(private val rawBytes: ByteArray?, private val format: Int) {
  fun n(): ByteArray? = rawBytes

  fun getFormat(): Int = format
}
