// Kept name for kotlin.jvm.functions.Function2 as the app's Java code implements it (a suspend lambda's compiled form among them).
package lambdas

interface SuspendFunction2 : (Any?, Any?) -> Any?
