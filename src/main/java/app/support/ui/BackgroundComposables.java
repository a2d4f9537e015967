/*
 * Exposes one shared ComposableLambda, Background, created once at class load around
 * PreviewLambdas.Third with a fixed key.
 */
package app.support.ui;

import composable.ComposableLambda;

public abstract class BackgroundComposables {
 public static final ComposableLambda Background;

 static {
  ComposableLambda composableLambda = new ComposableLambda(
   false, 2094056764, PreviewLambdas.Third);
  Background = (composableLambda);
 }
}
