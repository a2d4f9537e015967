// Stand-in for Media3's MaskingMediaSource as a playlist holder reads it: its current timeline; ExoPlayer is not served.
package source;

import media.Timeline;

public class TimelineSource {
    public Timeline timeline;
}
