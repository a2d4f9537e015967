/*
 * Holds one shared composable lambda constant that wraps DefaultSettingsContent.INSTANCE.
 */
package app.state;

import composables.ComposableLambdaImpl;

public abstract class DefaultSettings {
  public static final ComposableLambdaImpl SETTINGS = new ComposableLambdaImpl(
      false,
      1432123513,
      DefaultSettingsContent.INSTANCE
      );
}
