package app.support.ui;

import T0.a_2;

/**
 * Title wraps PreviewLambdas.Second, which only applies the skip rule and draws nothing.
 */
public abstract class TitleComposables {

 public static final a_2 Title;

 static {
  a_2 composableLambda = new a_2(
   false, -1774972584, PreviewLambdas.Second);
  Title = (composableLambda);
 }
}
