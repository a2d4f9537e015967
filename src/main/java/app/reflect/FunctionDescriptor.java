/*
 * Joins a callable member with a descriptor and adds modifier flags.
 */
package app.reflect;

import descriptors.Descriptor;

public interface FunctionDescriptor extends CallableMember, Descriptor {
    boolean isExternal();
    boolean isInfix();
    boolean isInline();
    boolean isOperator();
    boolean isSuspend();
}
