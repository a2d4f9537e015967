// Stand-ins for AndroidX DataStore's store internals as its write actor's completion reads them (U_2: g = the store's in-memory cache, whose k sets its state; i = the storage connection, made when first used; V_2 = the state of a store closed by a failure); DataStore is not served.
package C2

class U_2(connect: () -> E2.h_2) {
    @JvmField
    val g = Cache()

    @JvmField
    val i = Connection(connect)

    /** The store's in-memory cache: a = its state. */
    class Cache {
        @JvmField
        var a: Any? = null

        /** Sets the state. */
        fun k(state: Any?) {
            a = state
        }
    }

    /** The storage connection, made on the first getValue: b = it, or Tf.u_2.a until then. */
    class Connection(private val connect: () -> E2.h_2) {
        @JvmField
        var b: Any? = Tf.u_2.a

        fun getValue(): Any? {
            if (b === Tf.u_2.a) b = connect()
            return b
        }
    }
}

/** The state of a store that a failure closed (Final): a = the failure. */
class V_2(@JvmField val a: Throwable)
