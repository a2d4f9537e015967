// Keeps the name that the reflection interfaces' copy (app.reflect.FunctionDescriptor) gives kotlin.Function, the marker of a function value.
package descriptors;

public interface Descriptor extends kotlin.Function<Object> {
}
