/*
 * A two-argument suspend lambda that takes a reverse-geocode response for a device location and,
 * when the first waypoint is still blank, writes that place into slot 0. It stores the new
 * waypoints through a nested snapshot, mirrors the name into waypointsState, moves queryState to
 * the next blank waypoint and sets currentLocationSet.
 */
package app.places;

import android.location.Location;

import app.compose.bridge.ChannelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import tormevan.rider.data.taxi.Place;
import tormevan.rider.data.taxi.ReverseGeocodeResponse;

import flows.MutableStateFlow;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import collections.CollectionUtils;

import snapshots.MutableStateSnapshot;
import snapshots.Snapshots;
import snapshots.StateSnapshot;

import textinput.TextValue;

import textrange.TextRanges;

public final class ReverseGeocodeCollector extends SuspendLambda implements SuspendFunction2 {
  /**
   * Holds the ReverseGeocodeResponse handed to create; invokeSuspend reads it back.
   */
  public Object value;
  public final TaxiWhereToGoViewModel viewModel;
  public final Location location;

  public ReverseGeocodeCollector(TaxiWhereToGoViewModel taxiWhereToGoViewModel, Location location,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = taxiWhereToGoViewModel;
    this.location = location;
  }

  @Override // coroutines.SuspendLambda
  public final Continuation create(Object obj, Continuation continuation) {
    ReverseGeocodeCollector collector = new ReverseGeocodeCollector(this.viewModel, this.location,
        continuation);
    collector.value = obj;
    return collector;
  }

  @Override // functions.SuspendFunction2
  public final Object invoke(Object obj, Object obj2) {
    ReverseGeocodeCollector collector = (ReverseGeocodeCollector) create((ReverseGeocodeResponse) obj,
        (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override // coroutines.SuspendLambda
  public final Object invokeSuspend(Object obj) {
    ChannelFactory.throwIfClosed(obj);
    ReverseGeocodeResponse reverseGeocodeResponse = (ReverseGeocodeResponse) this.value;
    // A response with no address changes nothing, and currentLocationSet keeps its old value.
    if (reverseGeocodeResponse.address != null) {
      KProperty[] callables = TaxiWhereToGoViewModel.propertyDelegates;
      TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
      // Only fill the first waypoint with the current location while it is still empty
      if (((Place) CollectionUtils.first(taxiWhereToGoViewModel.getWaypoints())).address
          .length() == 0) {
        String name = reverseGeocodeResponse.name;
        // A missing name becomes an empty string so the text value built below always has a string
        // to measure.
        if (name == null)
          name = "";
        Location location = this.location;
        // Place takes longitude before latitude here.
        Place place = new Place(name, location.getLongitude(), location.getLatitude(),
            reverseGeocodeResponse.address);
        Collection waypoints = (Collection) taxiWhereToGoViewModel.getWaypoints();

        // Works on a copy so the view model's list is only replaced, through setWaypoints, inside
        // the snapshot.
        ArrayList arrayList = new ArrayList(waypoints);
        int index = 0;
        arrayList.set(0, place);

        StateSnapshot currentSnapshot = Snapshots.current();
        MutableStateSnapshot mutableSnapshot;
        if (currentSnapshot instanceof MutableStateSnapshot) {
          mutableSnapshot = (MutableStateSnapshot) currentSnapshot;
        } else {
          mutableSnapshot = null;
        }
        MutableStateSnapshot nestedSnapshot;
        // Needs a mutable current snapshot to nest in; otherwise it throws before the view model
        // is touched.
        if (mutableSnapshot == null || (nestedSnapshot = mutableSnapshot.takeNested(null, null)) == null) {
          throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot"
              .toString());
        }
        try {
          // The write happens inside the nested snapshot, the previous snapshot is restored even
          // if setWaypoints throws, apply().check() then publishes the change, and dispose runs in
          // every case.
          StateSnapshot previous = nestedSnapshot.enter();
          try {
            taxiWhereToGoViewModel.setWaypoints(arrayList);
          }
          finally {
            StateSnapshot.restore(previous);
          }
          nestedSnapshot.apply().check();
        }
        finally {
          nestedSnapshot.dispose();
        }

        String str = place.name;
        int length = str.length();
        // Both ends of the packed range equal the name's length, so the range sits at the end of
        // the text; for a four-letter name that is (4, 4).
        TextValue textValue = new TextValue(4, TextRanges.pack(length, length), str);
        PlaceListItem placeListItem = new PlaceListItem(textValue);
        taxiWhereToGoViewModel.getWaypointsState().set(0, placeListItem);

        // Looks for the first waypoint whose address is empty; index ends at -1 when there is
        // none.
        Iterator<Place> iterator = arrayList.iterator();
        while (true) {
          boolean hasNext = iterator.hasNext();
          if (!hasNext) {
            index = -1;
            break;
          }
          if (iterator.next().address
              .equals(""))
            break;
          ++index;
        }
        // Slot 0 was just filled, so 0 is only found when the response address itself is empty;
        // requiring index above 0 leaves queryState alone then and when no slot is blank. Example:
        // addresses [new, "", ""] give index 1.
        if (index > 0) {
          MutableStateFlow stateFlow = taxiWhereToGoViewModel.queryState;
          Integer integer = new Integer(index);
          stateFlow.getClass();
          stateFlow.updateState(null, integer);
        }
        taxiWhereToGoViewModel.currentLocationSet = true;
      }
    }
    return Unit.INSTANCE;
  }
}
