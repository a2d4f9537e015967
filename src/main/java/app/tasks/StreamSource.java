package app.tasks;

import media.PlaybackParameters;

/**
 * Contract to read current parameters, position and readiness, and attach parameters.
 */
public interface StreamSource {
    PlaybackParameters getCurrent();
    long getPosition();
    boolean isReady();
    void attach(PlaybackParameters renderWindow);
}
