/*
 * Maps message kind strings to IAM or NOTIFICATION by exact, case-sensitive comparison; null or
 * unknown text yields NOTIFICATION.
 */
package tormevan.messaging

enum class MessageType(private val nameValue: String) {
    IAM("iam"), NOTIFICATION("notification");

    fun equalsName(otherName: String?) = nameValue == otherName

    override fun toString() = nameValue

    companion object {
        @JvmStatic
        fun fromString(text: String?): MessageType {
            return values().findLast { it.equalsName(text) } ?: NOTIFICATION
        }
    }
}
