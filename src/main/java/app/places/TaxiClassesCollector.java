package app.places;

import app.compose.bridge.ChannelFactory;

import app.compose.bridge.DialogFactory;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.navigation2.Navigator;

import app.navigation2.NavRouteCommand;

import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs;
import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.taxi.TaxiClassesResponseError;
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess;

import kotlin.NoWhenBranchMatchedException;

import responses.ApiResponse;

public final class TaxiClassesCollector extends SuspendLambda implements Function2 {
  public Object value;
  public final TaxiWhereToGoViewModel viewModel;
  public final Function2 onSuccess;
  public final List places;

  public TaxiClassesCollector(
      TaxiWhereToGoViewModel taxiWhereToGoViewModel,
      Function2 suspendFunction2,
      List list,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = taxiWhereToGoViewModel;
    this.onSuccess = suspendFunction2;
    this.places = list;
  }

  @Override // kotlin.coroutines.jvm.internal.SuspendLambda
  public final Continuation create(Object obj, Continuation continuation) {
    Function2 suspendFunction2 = this.onSuccess;
    List list = this.places;
    TaxiClassesCollector collector =
        new TaxiClassesCollector(this.viewModel, suspendFunction2, list, continuation);
    collector.value = obj;
    return collector;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    TaxiClassesCollector collector =
        (TaxiClassesCollector) create((ApiResponse) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override // kotlin.coroutines.jvm.internal.SuspendLambda
  public final Object invokeSuspend(Object obj) {
    ChannelFactory.throwIfClosed(obj);
    ApiResponse response = (ApiResponse) this.value;
    boolean z = response instanceof TaxiClassesResponseError;
    final TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
    if (z) {
      final Navigator navigator = taxiWhereToGoViewModel.repository;

      final DialogIcon.EmojiDialogIcon dialogIcon = new DialogIcon.EmojiDialogIcon(null, "", 0, 5, null);

      TaxiClassesResponseError error = (TaxiClassesResponseError) response;
      final String message = error.message;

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
        throw new NoWhenBranchMatchedException();
      }
      TaxiRequestRideArgs taxiRequestRideArgs = new TaxiRequestRideArgs(this.places);
      this.onSuccess.invoke(taxiRequestRideArgs, response);
      Navigator navigator2 = taxiWhereToGoViewModel.repository;
      navigator2.backStackEntryFor("taxiWhereToGoRoute/{argumentPlaceholder}")
          .set("slideHorizontallyKey", Boolean.TRUE);
      NavRouteCommand navRouteCommand2 = new NavRouteCommand(
          "taxiWhereToGoRoute/{argumentPlaceholder}", true, null, true, 4);
      taxiWhereToGoViewModel.repository.dispatchCommand(
          navRouteCommand2);
    }
    return Unit.INSTANCE;
  }
}
