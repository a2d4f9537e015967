package app.support.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Text wraps PreviewComposables.Huge, whose invoke draws nothing.
 */
public abstract class TextComposables {
 public static final ComposableLambdaImpl Text;

 static {
  ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(
   -898909794, false, PreviewComposables.Huge);
  Text = (composableLambda);
 }
}
