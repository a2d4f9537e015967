// Stand-in for Media3's Timeline (the media's windows and periods); ExoPlayer is not served.
package media;

public abstract class Timeline {
}
