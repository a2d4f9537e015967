// Stand-ins for Stripe's text field states and elements as the shrunk code names them: g1_2 (blank: c), k1_2 (valid, full: a), l1_2 (valid, limitless: a), h1_2 (incomplete, with its message), i1_2 (invalid, with its message), o_2 (a field's resolvable text, a = what is entering, whose b are the format arguments; or a check box's controller), f0_2 (a date field, c = whether it accepts a short input, b = whether its count is shown within its label); Stripe is not served.
package ae

open class TextFieldState

class g1_2 private constructor() : TextFieldState() {
  companion object {
    @JvmField
    val c = g1_2()
  }
}

class k1_2 private constructor() : TextFieldState() {
  companion object {
    @JvmField
    val a = k1_2()
  }
}

class l1_2 private constructor() : TextFieldState() {
  companion object {
    @JvmField
    val a = l1_2()
  }
}

class h1_2(@JvmField val message: Int) : TextFieldState()

class i1_2(@JvmField val message: Int, @JvmField val formatArgs: Array<Any?>?, @JvmField val preventMoreInput: Boolean, mask: Int) : TextFieldState()

class o_2(@JvmField val a: Entering?) {
  class Entering(@JvmField val b: Array<Any?>)

  /** A check box's controller: its [label] and whether it starts [checked]. */
  constructor(label: Any?, checked: Boolean) : this(null) {
    this.label = label
    this.checked = checked
  }

  @JvmField var label: Any? = null
  @JvmField var checked: Boolean = false
}

class f0_2(@JvmField val c: Boolean, @JvmField val b: Boolean = false)
