// Stand-in for Media3's MediaSourceInfoHolder (a playlist item's id and current timeline); ExoPlayer is not served.
package app.tasks;

import media.Timeline;

public interface ValueHolder {
    Object getValue();

    Timeline getTrack();
}
