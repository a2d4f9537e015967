/*
 * A two-argument suspend lambda that reacts to a taxi classes API response. An error response
 * becomes a dialog dispatched through the navigator; a success response goes to onSuccess with
 * request-ride arguments built from the stored places, after which the where-to-go entry gets its
 * slide flag and a navigation command is dispatched. Any other response type throws
 * RemoteApiException.
 */
package app.places;

import app.compose.bridge.ChannelFactory;

import app.compose.bridge.DialogFactory;

import java.util.List;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.navigation2.Navigator;

import app.navigation2.NavRouteCommand;

import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs;
import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.taxi.TaxiClassesResponseError;
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess;

import errors.RemoteApiException;

import responses.ApiResponse;

public final class TaxiClassesCollector extends SuspendLambda implements SuspendFunction2 {
  /**
   * Holds the ApiResponse handed to create.
   */
  public Object value;
  public final TaxiWhereToGoViewModel viewModel;
  public final SuspendFunction2 onSuccess;
  /**
   * Passed on, unchanged, inside TaxiRequestRideArgs on success.
   */
  public final List places;

  public TaxiClassesCollector(
      TaxiWhereToGoViewModel taxiWhereToGoViewModel,
      SuspendFunction2 suspendFunction2,
      List list,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = taxiWhereToGoViewModel;
    this.onSuccess = suspendFunction2;
    this.places = list;
  }

  @Override // coroutines.SuspendLambda
  public final Continuation create(Object obj, Continuation continuation) {
    SuspendFunction2 suspendFunction2 = this.onSuccess;
    List list = this.places;
    TaxiClassesCollector collector =
        new TaxiClassesCollector(this.viewModel, suspendFunction2, list, continuation);
    collector.value = obj;
    return collector;
  }

  @Override // functions.SuspendFunction2
  public final Object invoke(Object obj, Object obj2) {
    TaxiClassesCollector collector =
        (TaxiClassesCollector) create((ApiResponse) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override // coroutines.SuspendLambda
  public final Object invokeSuspend(Object obj) {
    ChannelFactory.throwIfClosed(obj);
    ApiResponse response = (ApiResponse) this.value;
    // The error type is tested first; the success check only runs when it fails.
    boolean z = response instanceof TaxiClassesResponseError;
    final TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
    if (z) {
      final Navigator navigator = taxiWhereToGoViewModel.getNavigator();

      final DialogIcon.EmojiDialogIcon dialogIcon = new DialogIcon.EmojiDialogIcon(null, "", 0, 5, null);

      TaxiClassesResponseError error = (TaxiClassesResponseError) response;
      final String message = error.message;

      // Only the response's title and message fill in DialogArgs; the other arguments are
      // constants, and the slide flag is left untouched on this path.
      navigator.dispatchCommand(DialogFactory.create(
          new DialogArgs(
              error.title,
              null,
              dialogIcon,
              message,
              null,
              null,
              null,
              null,
              false,
              null,
              false,
              null,
              4082,
              null), null, false, 6));
    } else {
      if (!(response instanceof TaxiClassesResponseSuccess)) {
        // A response that is neither the error nor the success type ends the run here without
        // touching the navigator.
        throw new RemoteApiException();
      }
      TaxiRequestRideArgs taxiRequestRideArgs = new TaxiRequestRideArgs(this.places);
      // onSuccess runs before any navigation, and what it returns is ignored.
      this.onSuccess.invoke(taxiRequestRideArgs, response);
      Navigator navigator2 = taxiWhereToGoViewModel.getNavigator();
      // Same flag and command as kind 1 in TaxiActionHandler.
      navigator2.backStackEntryFor("taxiWhereToGoRoute/{argumentPlaceholder}")
          .set("slideHorizontallyKey", Boolean.TRUE);
      NavRouteCommand navRouteCommand2 = new NavRouteCommand(
          "taxiWhereToGoRoute/{argumentPlaceholder}", true, null, true, 4);
      taxiWhereToGoViewModel.getNavigator().dispatchCommand(
          navRouteCommand2);
    }
    return Unit.INSTANCE;
  }
}
