// Kept name for the character set that Media3's caption descriptors are read in (UTF-8).
package charsets

object TextCharsets {
  @JvmField
  val standard: java.nio.charset.Charset = Charsets.UTF_8
}
