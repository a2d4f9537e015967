/*
 * A contract for anything that supplies a String through getText.
 */
package app.support.ui;

public interface TextProvider {
    String getText();
}
