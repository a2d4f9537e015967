// Kept name for a shrunk library class of which the code only sets k, a flag that its work is done; which library it comes from is not known.
package N4

class f_2 {
  @JvmField
  var k: Boolean = false
}
