package app.reflect;

/**
 * What a type is made from, a class or a type parameter (kotlin's KClassifier).
 */
public interface Classifier extends kotlin.reflect.KClassifier {
}
