// Stand-in for Zendesk classic messaging's delivery status of a message, in its order (the cells read the ordinals).
package conversation;

public enum DeliveryStatus {
    PENDING,
    DELIVERED,
    FAILED,
    FAILED_NO_RETRY
}
