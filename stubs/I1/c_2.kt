// Stand-in for Compose's Android paragraph intrinsics (not served on the desktop): the font family resolver (e) and the typefaces resolved so far, newest first (j).
package I1

class c_2(@JvmField val e: Any?) {
  @JvmField var j: B4.c_2? = null
}
