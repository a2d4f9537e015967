// Kept name for kotlinx.coroutines' Channel as the sharing home's Java code names it.
package app.channel

interface ChannelRef<E> : kotlinx.coroutines.channels.Channel<E>
