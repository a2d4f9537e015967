/*
 * A parameterless action whose kind, fixed at construction, picks one of three steps on the
 * where-to-go screen: move on to the next blank waypoint or load the route, open the map picker
 * for the current query slot, or send a ride event and navigate. It reads and writes the
 * TaxiWhereToGoViewModel and launches work on the TaxiHomeViewModel.
 */
package app.places;

import app.taxi.RideEventSendContinuation;
import app.taxi.ChoosePlaceOnMapSendContinuation;
import app.taxi.TaxiHomeViewModel;

import androidx.lifecycle.w0_2;

import java.util.Iterator;

import tormevan.app.ui.screens.home.taxi.chooseonmap.TaxiChoosePlaceOnMapArgs;
import tormevan.rider.data.taxi.Place;

import flows.MutableStateFlow;

import functions.ActionCallback;

import scopes.CoroutineLauncher;

import app.navigation2.NavRouteCommand;
import app.navigation2.Navigator;

import core.Unit;

public final class TaxiActionHandler implements ActionCallback {
  public final int kind;
  public final TaxiHomeViewModel scope;
  public final TaxiWhereToGoViewModel viewModel;

  public TaxiActionHandler(TaxiWhereToGoViewModel taxiWhereToGoViewModel,
      TaxiHomeViewModel taxiHomeViewModel, int kind) {
    this.kind = kind;
    this.viewModel = taxiWhereToGoViewModel;
    this.scope = taxiHomeViewModel;
  }

  /**
   * Shortcut for kind 2, which runs the default branch.
   */
  public TaxiActionHandler(TaxiHomeViewModel taxiHomeViewModel, TaxiWhereToGoViewModel taxiWhereToGoViewModel) {
    this.kind = 2;
    this.scope = taxiHomeViewModel;
    this.viewModel = taxiWhereToGoViewModel;
  }

  @Override // functions.ActionCallback
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        RentalInfo continuation = new RentalInfo(this.scope, 1);
        TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
        Iterator<Place> iterator = taxiWhereToGoViewModel.getWaypoints().iterator();
        // Scans for the first waypoint with an empty address and stops there; emptyIndex stays -1
        // when every address is filled.
        int emptyIndex = -1;
        int position = 0;
        while (true) {
          boolean hasNext = iterator.hasNext();
          if (!hasNext) {
            break;
          }
          if (iterator.next().address
              .equals("")) {
            emptyIndex = position;
            break;
          }
          ++position;
        }

        MutableStateFlow queryState = taxiWhereToGoViewModel.queryState;
        Integer integer = emptyIndex;
        queryState.getClass();
        // queryState is written on every run, including -1 when nothing is blank, and only that -1
        // case goes on to load the route with the RentalInfo built from the home view model.
        queryState.updateState(null, integer);
        if (emptyIndex < 0) {
          taxiWhereToGoViewModel.loadRoute(continuation);
        }
        return Unit.INSTANCE;
      case 1:
        TaxiWhereToGoViewModel taxiWhereToGoViewModel2 = this.viewModel;
        int queryValue = ((Number) taxiWhereToGoViewModel2.queryState.getValue()).intValue();

        // A negative query value, such as the -1 written by kind 0, means no slot is being edited,
        // so nothing is sent or navigated.
        if (queryValue >= 0) {
          TaxiChoosePlaceOnMapArgs taxiChoosePlaceOnMapArgs = new TaxiChoosePlaceOnMapArgs(
              taxiWhereToGoViewModel2.getWaypoints(), queryValue);

          TaxiHomeViewModel taxiHomeViewModel = this.scope;
          // The map picker arguments are sent before the slide flag is set and the navigation
          // command is dispatched.
          CoroutineLauncher.launch(w0_2.j(taxiHomeViewModel), null, 0,
              new ChoosePlaceOnMapSendContinuation(taxiHomeViewModel, taxiChoosePlaceOnMapArgs, null),
              3);

          Navigator navigator = taxiWhereToGoViewModel2.getNavigator();
          navigator.backStackEntryFor("taxiWhereToGoRoute/{argumentPlaceholder}")
              .set("slideHorizontallyKey", Boolean.TRUE);
          NavRouteCommand navRouteCommand = new NavRouteCommand("taxiWhereToGoRoute/{argumentPlaceholder}",
              true, null, true, 4);
          navigator.dispatchCommand(navRouteCommand);
        }
        return Unit.INSTANCE;
      default:
        // Also reached by any kind other than 0 and 1.
        TaxiHomeViewModel taxiHomeViewModel2 = this.scope;
        CoroutineLauncher.launch(w0_2.j(taxiHomeViewModel2), null, 0,
            new RideEventSendContinuation(taxiHomeViewModel2, null), 3);
        TaxiWhereToGoViewModel taxiWhereToGoViewModel3 = this.viewModel;
        taxiWhereToGoViewModel3.getClass();
        // Differs from the kind 1 command only in its fourth and fifth arguments, and the slide
        // flag is not touched here.
        NavRouteCommand navRouteCommand2 = new NavRouteCommand("taxiWhereToGoRoute/{argumentPlaceholder}",
            true, null, false, 12);
        taxiWhereToGoViewModel3.getNavigator().dispatchCommand(navRouteCommand2);
        return Unit.INSTANCE;
    }
  }
}
