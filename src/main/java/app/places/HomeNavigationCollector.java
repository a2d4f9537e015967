/*
 * A two-argument suspend lambda that clears the slideHorizontallyKey flag by writing Boolean.FALSE
 * on the back stack entries of the where-to-go route and the home route. TaxiActionHandler and
 * TaxiClassesCollector set the same key to TRUE before navigating, so a run of this collector
 * resets it.
 */
package app.places;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class HomeNavigationCollector extends SuspendLambda implements SuspendFunction2 {
  public final TaxiWhereToGoViewModel viewModel;

  public HomeNavigationCollector(TaxiWhereToGoViewModel taxiWhereToGoViewModel,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = taxiWhereToGoViewModel;
  }

  @Override // coroutines.SuspendLambda
  public final Continuation create(Object obj, Continuation continuation) {
    // Only the view model is carried over; the first argument of create is not kept.
    return new HomeNavigationCollector(this.viewModel, continuation);
  }

  @Override // functions.SuspendFunction2
  public final Object invoke(Object obj, Object obj2) {
    HomeNavigationCollector collector = (HomeNavigationCollector) create((CoroutineScope) obj,
        (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override // coroutines.SuspendLambda
  public final Object invokeSuspend(Object obj) {
    ChannelFactory.throwIfClosed(obj);
    TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
    // The where-to-go entry is looked up by its route pattern with the placeholder left in, the
    // same string used elsewhere in this package.
    taxiWhereToGoViewModel.getNavigator().backStackEntryFor("taxiWhereToGoRoute/{argumentPlaceholder}")
        .set("slideHorizontallyKey", Boolean.FALSE);
    taxiWhereToGoViewModel.getNavigator().backStackEntryFor("homeRoute")
        .set("slideHorizontallyKey", Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
