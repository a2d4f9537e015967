package app.tasks;

import media.Timeline;

/**
 * Immutable triple of a timeline, a window index within it, and timeUs.
 */
public final class PositionedItem {
    public final long timeUs;
    public final Timeline timeline;
    public final int windowIndex;
    public PositionedItem(Timeline timeline, int windowIndex, long timeUs) { this.timeline = timeline; this.windowIndex = windowIndex; this.timeUs = timeUs; }
}
