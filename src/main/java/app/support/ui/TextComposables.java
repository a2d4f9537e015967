package app.support.ui;

import T0.a_2;

/**
 * Text wraps PreviewComposables.Huge, whose invoke draws nothing.
 */
public abstract class TextComposables {
 public static final a_2 Text;

 static {
  a_2 composableLambda = new a_2(
   false, -898909794, PreviewComposables.Huge);
  Text = (composableLambda);
 }
}
