/*
 * Mutable counter record owned by a PlaybackState.
 */
package app.tasks;

public final class CounterState {
    public int count;
    public int index;
    public boolean anyAdvance;
    public int total;
    public boolean closed;
    public boolean indexSet;
    public PlaybackState owner;
    /**
     * Adds i to total and sets anyAdvance once any positive step arrives; it stays true
     * afterwards.
     */
    public final void advance(int i) { this.anyAdvance |= i > 0; this.total += i; }
    public CounterState(PlaybackState timeline) { this.owner = timeline; }
}
