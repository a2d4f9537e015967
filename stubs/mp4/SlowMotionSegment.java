// Stand-in for Media3's SlowMotionData.Segment (a slow motion stretch: its start and end in ms and its speed divisor); ExoPlayer is not served.
package mp4;

public final class SlowMotionSegment {
    public final long startTimeMs;
    public final int speedDivisor;
    public final long endTimeMs;

    public SlowMotionSegment(long startTimeMs, int speedDivisor, long endTimeMs) {
        this.startTimeMs = startTimeMs;
        this.speedDivisor = speedDivisor;
        this.endTimeMs = endTimeMs;
    }
}
