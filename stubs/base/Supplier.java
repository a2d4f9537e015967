// Keeps the name that the player's copied code gives Guava's Supplier (com.google.common.base.Supplier).
package base;

public interface Supplier extends com.google.common.base.Supplier<Object> {
}
