package app.messaging.ui;

/**
 * A view of the message list that shows a row's data.
 */
public interface MessageView {
    void update(Object data);
}
