// Stand-ins for Stripe payment sheet values: the card brand choice of a form's arguments (L_2), and Link's inline sign-up as a merged lambda updates it (o_2, its input P_2, its view state r_2); Stripe is not served.
package Ic

class L_2

/**
 * Link's inline sign-up as a merged lambda updates it on a new sign-up state: W = its error message,
 * L = its view state (an r_2), T, U and V = the e-mail, phone and name fields (b = the text each
 * holds); b makes the rider's input (P_2) of the three texts.
 */
class o_2(
    @JvmField val W: vg.Q0_2<Any?>,
    @JvmField val L: vg.Q0_2<Any?>,
    @JvmField val T: Field,
    @JvmField val U: Field,
    @JvmField val V: Field,
) {
    /** A field: b gives the text it holds. */
    class Field(@JvmField val b: () -> Any?)

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun b(model: o_2, email: String, phone: String, name: String): P_2 = P_2(email, phone, name)
    }
}

/** The rider's input to the sign-up. */
class P_2(@JvmField val email: String, @JvmField val phone: String, @JvmField val name: String)

/**
 * The sign-up's view state: a = the rider's input, with whether it is expanded, whether it is
 * loading, and its sign-up state; the companion's a copies it, keeping each value whose bit of
 * [mask] is set. As the payment sheet's primary button reads it: a = the selection, c = the button's
 * mode, f = whether the form is complete, g = whether a payment is processing (loading).
 */
class r_2(@JvmField val a: P_2, @JvmField val expanded: Boolean, @JvmField val loading: Boolean, @JvmField val state: linkstate.SignUpState?, @JvmField val c: ButtonMode? = null, @JvmField val f: Boolean = false) {
    val g: Boolean get() = loading

    companion object {
        @JvmStatic
        fun a(from: r_2, input: P_2, expanded: Boolean, loading: Boolean, state: linkstate.SignUpState?, mask: Int): r_2 =
            r_2(
                if (mask and 1 != 0) from.a else input,
                if (mask and 2 != 0) from.expanded else expanded,
                if (mask and 4 != 0) from.loading else loading,
                if (mask and 8 != 0) from.state else state,
            )
    }
}
