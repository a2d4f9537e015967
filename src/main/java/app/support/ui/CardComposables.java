package app.support.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Card wraps PreviewComposables.Xlarge, whose invoke draws nothing.
 */
public abstract class CardComposables {
 public static final ComposableLambdaImpl Card;

 static {
  ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(
   -122689990, false, PreviewComposables.Xlarge);
  Card = (composableLambda);
 }
}
