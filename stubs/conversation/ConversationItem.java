// Stand-in for Zendesk classic messaging's item of a conversation (compared by equals).
package conversation;

public abstract class ConversationItem {
}
