package app.sizing

/** The screens' size defaults by name, made once when first read. */
object SizeDefaults {
    @JvmField
    val sizes: LinkedHashMap<String, Float> = LinkedHashMap()
}
