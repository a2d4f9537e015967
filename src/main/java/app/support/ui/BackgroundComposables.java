package app.support.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Background wraps PreviewLambdas.Third, the kind that draws the two-color box.
 */
public abstract class BackgroundComposables {
 public static final ComposableLambdaImpl Background;

 static {
  ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(
   2094056764, false, PreviewLambdas.Third);
  Background = (composableLambda);
 }
}
