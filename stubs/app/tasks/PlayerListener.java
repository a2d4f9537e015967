// Stand-in for Media3's ExoPlayerImpl component listener as the copied task reads it (its player's analytics collector); ExoPlayer is not served.
package app.tasks;

import analytics.AnalyticsCollector;

public final class PlayerListener {
    public final Player player;

    public PlayerListener(Player player) {
        this.player = player;
    }

    /** The player whose analytics collector the events go to. */
    public static final class Player {
        public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    }
}
