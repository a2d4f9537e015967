/*
 * Exposes one shared ComposableLambda, Text, created once at class load around
 * PreviewComposables.Huge with a fixed key.
 */
package app.support.ui;

import composable.ComposableLambda;

public abstract class TextComposables {
 public static final ComposableLambda Text;

 static {
  ComposableLambda composableLambda = new ComposableLambda(
   false, -898909794, PreviewComposables.Huge);
  Text = (composableLambda);
 }
}
