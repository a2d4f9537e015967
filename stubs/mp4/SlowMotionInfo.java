// Stand-in for Media3's SlowMotionData (an MP4's slow motion segments); ExoPlayer is not served.
package mp4;

import java.util.List;

public final class SlowMotionInfo {
    public final List<?> segments;

    public SlowMotionInfo(List<?> segments) {
        this.segments = segments;
    }
}
