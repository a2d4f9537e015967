// Keeps the name of the switch map that the merged actions read a variance through: codes 1, 2 and 3 (invariant, in, out) are ordinals 0, 1 and 2.
package enums

object EnumCodes {
  @JvmStatic
  fun ordinal(code: Int): Int = code - 1
}
