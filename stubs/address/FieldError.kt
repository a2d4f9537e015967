// Stand-in for Stripe's form field error: the message's string resource and the values it is formatted with.
package address

data class FieldError(val messageRes: Int, val formatArgs: Array<Any?>?)
