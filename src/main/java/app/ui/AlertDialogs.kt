/*
 * Shows a one-button alert whose confirm button and dismissal both run the same callback, and
 * converts Kotlin class references to Java classes, swapping primitive types for their boxed
 * types.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

@Composable
fun ShowAlertDialog(text: String, onDismiss: () -> Unit) {
    AlertDialogs.ShowAlertDialogContent(
        onDismiss = onDismiss,
        title = "🎉",
        message = text,
        confirmText = localizedString(LocalLocalization.current, "alert.ok"),
        onConfirm = onDismiss,
    )
}

// Maps primitive classes to their boxed counterparts; other classes are returned unchanged
fun KClass<*>.toWrapperClass(): Class<*> {
    // The cast throws ClassCastException for any KClass whose implementation is not a
    // ClassBasedDeclarationContainer.
    var jClass: Class<*> = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) return jClass
    // For example, Int::class gives the primitive class named int, which becomes
    // java.lang.Integer, and void becomes java.lang.Void.
    when (jClass.name) {
        "double" -> jClass = Double::class.javaObjectType
        "int" -> jClass = Int::class.javaObjectType
        "byte" -> jClass = Byte::class.javaObjectType
        "char" -> jClass = Char::class.javaObjectType
        "long" -> jClass = Long::class.javaObjectType
        "void" -> jClass = Void::class.java
        "boolean" -> jClass = Boolean::class.javaObjectType
        "float" -> jClass = Float::class.javaObjectType
        "short" -> jClass = Short::class.javaObjectType
    }
    return jClass
}
