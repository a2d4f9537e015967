// Stand-in for Media3's PlaybackParameters (speed and pitch); ExoPlayer is not served.
package media;

public final class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
