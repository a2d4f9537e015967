/*
 * A processing event with one shared INSTANCE. equals ignores state, so any two StartProcessing
 * objects are equal, which fits the fixed hashCode and toString.
 */
package payment;

public final class StartProcessing extends ProcessingEvent {
    public static final StartProcessing INSTANCE;

    static {
        // INSTANCE is built with a null state, so code that reads its state must handle null.
        StartProcessing obj = new StartProcessing(null);
        INSTANCE = obj;
    }

    public StartProcessing(ProcessingState state) {
        super(state);
    }

    @Override
    public final int hashCode() {
        return -1787228877;
    }

    @Override
    public final String toString() {
        return "StartProcessing";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartProcessing)) {
            return false;
        }
        return true;
    }
}
