// Kept name for kotlinx.coroutines' Channel as the shrunk code names it.
package ug

typealias l = kotlinx.coroutines.channels.Channel<Any?>
