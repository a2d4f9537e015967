package app.places;

import app.support.ui.NavigationState;

import app.ui.AddressContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import resources.StringResources;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenContent implements Function2 {
  public final StringResources stateHolder;
  public final NavigationState navigation;
  public final PlaceListItem screenArgs;
  public final Function1 content;
  public final int padding;
  public final Function0 modifier;
  public final Function0 onBack;
  public final Function0 onAction;
  public final int width;
  public final int height;
  public final Function0 onDismiss;
  public final boolean enabled;
  public final int flags;
  public final int extraFlags;

  public ScreenContent(StringResources stateHolder,
      NavigationState navigation,
      PlaceListItem screenArgs,
      Function1 content,
      int padding,
      Function0 modifier,
      Function0 onBack,
      Function0 onAction,
      int width,
      int height,
      Function0 onDismiss,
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

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composer, Object flag) {
    Composer composer2 = (Composer) composer;
    int flags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    int extraFlags2 = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
    AddressContent.Content(stateHolder, navigation, screenArgs, content, padding, modifier,
        onBack, onAction,
        width, height,
        onDismiss, enabled,
        composer2, flags2, extraFlags2);
    return Unit.INSTANCE;
  }
}
