package app.reflect;

import kotlin.jvm.functions.Function2;

/**
 * Declares nothing itself; it only joins Callable with Function2.
 */
public interface Reference2 extends Callable, Function2 {
}
