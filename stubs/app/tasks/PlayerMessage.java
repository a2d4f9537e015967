// Stand-in for Media3's PlayerMessage (a message for a target, delivered on its thread); ExoPlayer is not served.
package app.tasks;

public final class PlayerMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    public boolean processed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public void markProcessed(boolean isDelivered) {
        this.processed = true;
    }

    /** Handles the messages sent to it. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlayerException;
    }
}
