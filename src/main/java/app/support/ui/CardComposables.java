/*
 * Exposes one shared ComposableLambda, Card, created once at class load around
 * PreviewComposables.Xlarge with a fixed key.
 */
package app.support.ui;

import composable.ComposableLambda;

public abstract class CardComposables {
 public static final ComposableLambda Card;

 static {
  ComposableLambda composableLambda = new ComposableLambda(
   false, -122689990, PreviewComposables.Xlarge);
  Card = (composableLambda);
 }
}
