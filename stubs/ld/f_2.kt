// Stand-in for a Stripe form value as the shrunk code reads it (a: the value's source, whose k gives it); Stripe is not served.
package ld

class f_2(private val source: Source) {
    fun interface Source {
        fun k(): Any?
    }

    fun a(): Source = source
}
