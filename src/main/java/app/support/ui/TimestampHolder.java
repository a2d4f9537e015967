package app.support.ui;

/**
 * Mutable box so a long timestamp can be shared and updated by reference.
 */
public final class TimestampHolder {
	public long timestamp;
}
