// Stand-in for Media3's Format (a track's format); ExoPlayer is not served.
package media;

public final class Format {
}
