// Stand-in for Zendesk Chat's chat configuration (pre-chat form, agent availability) and the messaging screen's intent builder; Zendesk is not served.
package zendesk.chat

import android.content.Context
import android.content.Intent

class ChatConfiguration(@JvmField val preChatFormEnabled: Boolean, @JvmField val agentAvailabilityEnabled: Boolean) {
    class Builder {
        private var preChatForm = true
        private var agentAvailability = true
        fun withPreChatFormEnabled(enabled: Boolean) = apply { preChatForm = enabled }
        fun withAgentAvailabilityEnabled(enabled: Boolean) = apply { agentAvailability = enabled }
        fun build() = ChatConfiguration(preChatForm, agentAvailability)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

/** Builds the intent that opens the chat screen with [configurations]. */
class MessagingBuilder {
    fun intent(context: Context, vararg configurations: ChatConfiguration): Intent =
        Intent("zendesk.messaging.OPEN").setPackage(context.packageName)
            .putExtra("preChatForm", configurations.all { it.preChatFormEnabled })
            .putExtra("agentAvailability", configurations.all { it.agentAvailabilityEnabled })
}
