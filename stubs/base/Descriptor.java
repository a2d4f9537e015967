// Keeps the name that the app's Java code gives kotlin.Function (a function of any arity).
package base;

public interface Descriptor extends kotlin.Function<Object> {
}
