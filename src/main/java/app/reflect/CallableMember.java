/*
 * Something that can be invoked with positional arguments or with a map of arguments, and that
 * exposes its signature and modifiers.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface CallableMember extends Annotated {
    Object call(Object... args);
    Object callBy(Map args);
    List getParameters();
    TypeInfo getReturnType();
    List getTypeParameters();
    Visibility getVisibility();
    boolean isAbstract();
    boolean isFinal();
    boolean isOpen();
}
