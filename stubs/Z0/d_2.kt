// Stand-in for a shrunk class that the code names Z0.d_2 (not identified): B0 takes the value a merged lambda hands it (an a9.c_2).
package Z0

class d_2 {
    @JvmField
    var value: a9.c_2? = null

    fun B0(value: a9.c_2) {
        this.value = value
    }
}
