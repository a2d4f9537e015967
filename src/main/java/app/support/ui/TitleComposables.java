package app.support.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Title wraps PreviewLambdas.Second, which only applies the skip rule and draws nothing.
 */
public abstract class TitleComposables {

 public static final ComposableLambdaImpl Title;

 static {
  ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(
   -1774972584, false, PreviewLambdas.Second);
  Title = (composableLambda);
 }
}
