// Keeps the name under which the app's Java code implements kotlin.jvm.functions.Function3 (a function of three arguments).
package functions

interface ContentSlot : Function3<Any?, Any?, Any?, Any?>
