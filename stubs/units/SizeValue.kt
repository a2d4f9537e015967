// Stand-in for Compose UI's IntSize as the merged actions box and read it: its width and height packed in one Long.
package units

class SizeValue(@JvmField val packed: Long)
