package app.chat

import zendesk.chat.MessagingBuilder

/** Zendesk's chat, the support screen's fallback when Intercom is off: set up once, and whether a chat was asked for before it was. */
object ZendeskChat {
    @JvmField
    var initialized: Boolean = false

    @JvmField
    var pendingChatRequest: Boolean = false

    /** The builder of the chat screen's intent. */
    @JvmStatic
    fun messaging() = MessagingBuilder()
}
