package app.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultSettings {
  public static final ComposableLambdaImpl SETTINGS = new ComposableLambdaImpl(
      1432123513,
      false,
      DefaultSettingsContent.INSTANCE
      );
}
