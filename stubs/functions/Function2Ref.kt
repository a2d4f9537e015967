// Keeps the name under which the app's Java code implements kotlin.jvm.functions.Function2 (a function of two arguments, a composable lambda's form).
package functions

interface Function2Ref : Function2<Any?, Any?, Any?>
