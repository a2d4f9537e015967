// Stand-in for Media3's ExoPlaybackException (a failure while the player handles a message); ExoPlayer is not served.
package app.tasks;

public class PlayerException extends Exception {
    public PlayerException(String message) {
        super(message);
    }
}
