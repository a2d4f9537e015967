package app.messaging.ui;

/**
 * What an input box hands the rider's sent text and attachments to.
 */
public interface ValueFactory {
}
