/*
 * Empty abstract link between TextIndentRoot and TextIndentKt in the inheritance chain.
 */
package app.text;

public abstract class TextIndentBase extends TextIndentKt {
}
