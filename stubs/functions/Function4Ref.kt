// Keeps the name under which the app's Java code implements kotlin.jvm.functions.Function4 (a function of four arguments).
package functions

interface Function4Ref : Function4<Any?, Any?, Any?, Any?, Any?>
