package app.reflect;

/**
 * An element that can carry annotations: the root of the reflection interfaces here (kotlin's
 * KAnnotatedElement).
 */
public interface Annotated extends kotlin.reflect.KAnnotatedElement {
}
