// Stand-in for Media3's MediaSource.Factory, which the player's source providers instantiate by class; ExoPlayer is not served.
package source;

public interface SourceFactory {
}
