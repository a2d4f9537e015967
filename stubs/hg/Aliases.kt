// Kept names for kotlin's function types as the shrunk Kotlin code names them: a_2 = Function0, d_2 = Function2, e_2 = Function3.
package hg

typealias a_2 = Function0<Any?>
typealias e_2 = Function3<Any?, Any?, Any?, Any?>

typealias d_2 = Function2<Any?, Any?, Any?>
