/*
 * Joins Callable with SuspendFunction2 and declares nothing further.
 */
package app.reflect;

import functions.SuspendFunction2;

public interface Reference2 extends Callable, SuspendFunction2 {
}
