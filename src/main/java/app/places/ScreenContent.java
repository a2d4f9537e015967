/*
 * A restartable composable body that stores every argument for AddressContent.Content and, when
 * invoked with a Composer, calls Content again with those same values. Nothing is recomputed
 * between runs; only the two flag words are passed through ComposeRuntime.changedFlags.
 */
package app.places;

import app.support.ui.NavigationState;

import app.ui.AddressContent;

import core.Unit;

import kotlin.jvm.functions.Function1;

import strings.StringResources;

import functions.ActionCallback;

import functions.SuspendFunction2;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import triggers.Trigger;

public final class ScreenContent implements SuspendFunction2 {
  public final StringResources stateHolder;
  public final NavigationState navigation;
  public final PlaceListItem screenArgs;
  public final Function1 content;
  public final int padding;
  public final Trigger modifier;
  public final ActionCallback onBack;
  public final ActionCallback onAction;
  public final int width;
  public final int height;
  public final ActionCallback onDismiss;
  public final boolean enabled;
  public final int flags;
  public final int extraFlags;

  /**
   * All fourteen values are captured once and never change; each invoke reuses them as they are.
   */
  public ScreenContent(StringResources stateHolder,
      NavigationState navigation,
      PlaceListItem screenArgs,
      Function1 content,
      int padding,
      Trigger modifier,
      ActionCallback onBack,
      ActionCallback onAction,
      int width,
      int height,
      ActionCallback onDismiss,
      boolean enabled,
      int flags,
      int extraFlags) {
    this.stateHolder = stateHolder;
    this.navigation = navigation;
    this.screenArgs = screenArgs;
    this.content = content;
    this.padding = padding;
    this.modifier = modifier;
    this.onBack = onBack;
    this.onAction = onAction;
    this.width = width;
    this.height = height;
    this.onDismiss = onDismiss;
    this.enabled = enabled;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override // functions.SuspendFunction2
  public final Object invoke(Object composer, Object flag) {
    // Only the composer is used; the second argument is ignored.
    Composer composer2 = (Composer) composer;
    // Only flags gets its lowest bit set before going through ComposeRuntime.changedFlags;
    // extraFlags goes in as stored. Example: flags 6 becomes 7 before the call.
    int flags2 = ComposeRuntime.changedFlags(flags | 1);
    int extraFlags2 = ComposeRuntime.changedFlags(extraFlags);
    AddressContent.Content(stateHolder, navigation, screenArgs, content, padding, modifier,
        onBack, onAction,
        width, height,
        onDismiss, enabled,
        composer2, flags2, extraFlags2);
    return Unit.INSTANCE;
  }
}
