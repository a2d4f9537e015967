/*
 * Exposes one shared ComposableLambda, Title, created once at class load around
 * PreviewLambdas.Second with a fixed key.
 */
package app.support.ui;

import composable.ComposableLambda;

public abstract class TitleComposables {

 public static final ComposableLambda Title;

 static {
  ComposableLambda composableLambda = new ComposableLambda(
   false, -1774972584, PreviewLambdas.Second);
  Title = (composableLambda);
 }
}
