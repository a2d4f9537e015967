// Kept name for a library's callback host, which the merged holder (kind 7) keeps beside its event sink; nothing in the app reads it.
package app.support

class CallbackHost
