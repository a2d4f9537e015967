// Keeps the name that the app's Java code gives kotlin.jvm.functions.Function0 where it makes a remembered value's initial value.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
