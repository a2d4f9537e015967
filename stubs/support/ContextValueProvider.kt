// Stands in for the value that Stripe's analytics read from the app's context (the key its payments go under, address.CallbackDispatcher 21): here the app's package name, as no key is configured.
package support

import android.content.Context

/** A value read from [context] when asked; [kind] picks which (only 3, the key, is asked for). */
class ContextValueProvider(private val context: Context, private val kind: Int) : () -> String {
    override fun invoke(): String = context.packageName
}
