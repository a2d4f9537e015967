// Stand-ins for Play services' deferred lifecycle helper (not served): a result (c_2) delivered to the helper (a_2), whose waiting steps (i_2) each run once.
package T6

/** A delivered result. */
class c_2

/** A step that waits for the result. */
fun interface i_2 {
  fun b()
}

/** The result ([a]), the saved state ([b]) and the steps that wait ([c]). */
class a_2 {
  @JvmField var a: c_2? = null
  @JvmField var b: Any? = null
  @JvmField val c: MutableList<i_2> = ArrayList()
}
