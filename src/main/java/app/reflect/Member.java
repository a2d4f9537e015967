/*
 * Joins Nameable and Callable without adding any members of its own.
 */
package app.reflect;

public interface Member extends Nameable, Callable {
}
