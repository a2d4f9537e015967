/*
 * Pairs a fixed value with the timeline that a TimelineSource holds when the holder is built;
 * track can be reassigned later.
 */
package app.tasks;

import media.Timeline;
import source.TimelineSource;

public final class ItemHolder implements ValueHolder {
    public final Object value;
    public Timeline track;
    @Override public final Object getValue() { return value; }
    @Override public final Timeline getTrack() { return track; }
    /**
     * Reads mediaItem.timeline once, at construction; a null mediaItem throws
     * NullPointerException.
     */
    public ItemHolder(Object value, TimelineSource mediaItem) { this.value = value; this.track = mediaItem.timeline; }
}
