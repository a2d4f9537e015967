/*
 * Base event that holds the ProcessingState it applies to, fixed when the event is constructed.
 */
package payment;

public abstract class ProcessingEvent {
    public final ProcessingState state;

    public ProcessingEvent(ProcessingState state) {
        this.state = state;
    }
}
