package app.tasks;

import media.Timeline;

/**
 * An item of the playlist as its holder gives it: its id and its current timeline.
 */
public interface ValueHolder {
    Object getValue();

    Timeline getTrack();
}
