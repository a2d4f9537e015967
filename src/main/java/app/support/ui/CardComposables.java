package app.support.ui;

import T0.a_2;

/**
 * Card wraps PreviewComposables.Xlarge, whose invoke draws nothing.
 */
public abstract class CardComposables {
 public static final a_2 Card;

 static {
  a_2 composableLambda = new a_2(
   false, -122689990, PreviewComposables.Xlarge);
  Card = (composableLambda);
 }
}
