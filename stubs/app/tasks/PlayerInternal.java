// Stand-in for Media3's ExoPlayerImplInternal as ValueProvider (kind 0) reads it: its component; ExoPlayer is not served.
package app.tasks;

public final class PlayerInternal {
    public Object component;
}
