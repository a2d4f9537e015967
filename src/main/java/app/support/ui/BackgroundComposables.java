package app.support.ui;

import T0.a_2;

/**
 * Background wraps PreviewLambdas.Third, the kind that draws the two-color box.
 */
public abstract class BackgroundComposables {
 public static final a_2 Background;

 static {
  a_2 composableLambda = new a_2(
   false, 2094056764, PreviewLambdas.Third);
  Background = (composableLambda);
 }
}
