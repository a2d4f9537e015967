package app.text;

/**
 * Base of the number-parsing helpers in NumberParseKt; it holds nothing of its own.
 */
public abstract class NumberParseBase {
}
