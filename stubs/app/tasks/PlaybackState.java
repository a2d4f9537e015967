// Stand-in for Media3's PlaybackInfo (the player's timeline, position and status), whose changes CounterState counts; ExoPlayer is not served.
package app.tasks;

public final class PlaybackState {
}
