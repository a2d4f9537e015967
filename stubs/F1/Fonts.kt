// Kept name for a Compose UI font as the shrunk code names it: L_2 a resolved typeface that no longer changes (a = the typeface).
package F1

/** A resolved typeface that no longer changes. */
class L_2(@JvmField val a: Any)
