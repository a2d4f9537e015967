package app.support.ui;

/**
 * Mutable box so a long timestamp can be shared and updated by reference.
 */
public final class TimestampHolder {
	public long lastEventTime;

	/** The timestamp, as Kotlin callers read it. */
	public long getTimestamp() {
		return lastEventTime;
	}

	public void setTimestamp(long timestamp) {
		this.lastEventTime = timestamp;
	}
}
