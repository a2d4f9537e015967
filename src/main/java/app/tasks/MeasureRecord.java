/*
 * Mutable record of a timestamp, a duration and a rate.
 */
package app.tasks;

public final class MeasureRecord {
    public long timestamp;
    public long duration;
    public float rate;
}
