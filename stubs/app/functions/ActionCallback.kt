// Kept name for kotlin.jvm.functions.Function0 as the app's Java code implements it.
package app.functions

interface ActionCallback : () -> Any?
