/*
 * The four levels returned by CallableMember.getVisibility, in declaration order.
 */
package app.reflect;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
}
