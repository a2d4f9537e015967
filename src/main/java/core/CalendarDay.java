package core;

/**
 * A value that a callback reads when it runs, not when it is made: whoever holds this box may
 * replace the value in between.
 */
public final class CalendarDay {
    public Object value;
}
