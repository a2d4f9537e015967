package app.messaging.ui;

/**
 * What a message's popup menu offers.
 */
public enum MessageOption {
    COPY,
    RETRY,
    DELETE
}
