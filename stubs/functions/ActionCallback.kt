// Keeps the name under which the app's Java code implements kotlin.jvm.functions.Function0 (a function of no arguments).
package functions

interface ActionCallback : () -> Any?
