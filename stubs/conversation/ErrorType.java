// Stand-in for Zendesk classic messaging's reasons a message was not sent, in its order (the cells read the ordinals).
package conversation;

public enum ErrorType {
    EXCEEDS_SIZE_LIMIT,
    EXCEEDS_MAX_SIZE,
    INVALID_TYPE
}
