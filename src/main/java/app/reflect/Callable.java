/*
 * Adds no members to CallableMember; Accessor, Member and Reference2 all extend it.
 */
package app.reflect;

public interface Callable extends CallableMember {
}
