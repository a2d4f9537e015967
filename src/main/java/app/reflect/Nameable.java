package app.reflect;

/**
 * The marker of a function value that Member joins with Callable (kotlin's Function).
 */
public interface Nameable extends kotlin.Function<Object> {
}
