/*
 * A two-argument suspend lambda that applies a chosen place to one waypoint slot. It clears the
 * places list, writes the place into a copy of the waypoints at the selected index, stores that
 * list through a nested snapshot, updates the matching waypointsState entry and points queryState
 * at the next blank waypoint, or at the changed slot when none is blank.
 */
package app.places;

import app.compose.bridge.ChannelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import tormevan.rider.data.taxi.Place;

import flows.MutableStateFlow;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import selection.PlaceSelection;

import kotlin.reflect.KProperty;

import kotlin.collections.EmptyList;

import snapshots.MutableStateSnapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import snapshots.Snapshots;
import snapshots.StateSnapshot;

import textinput.TextValue;

import textrange.TextRanges;

public final class SelectPlaceCollector extends SuspendLambda implements SuspendFunction2 {
  /**
   * Holds the PlaceSelection handed to create.
   */
  public Object value;
  public final TaxiWhereToGoViewModel viewModel;

  public SelectPlaceCollector(TaxiWhereToGoViewModel taxiWhereToGoViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = taxiWhereToGoViewModel;
  }

  @Override // coroutines.SuspendLambda
  public final Continuation create(Object obj, Continuation continuation) {
    SelectPlaceCollector collector = new SelectPlaceCollector(this.viewModel, continuation);
    collector.value = obj;
    return collector;
  }

  @Override // functions.SuspendFunction2
  public final Object invoke(Object obj, Object obj2) {
    // Unlike the collectors that answer Unit, this one answers Boolean.TRUE whenever it returns;
    // the value of invokeSuspend is not used.
    SelectPlaceCollector collector = (SelectPlaceCollector) create((PlaceSelection) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return Boolean.TRUE;
  }

  @Override // coroutines.SuspendLambda
  public final Object invokeSuspend(Object obj) {
    ChannelFactory.throwIfClosed(obj);
    PlaceSelection selection = (PlaceSelection) this.value;
    KProperty[] callables = TaxiWhereToGoViewModel.propertyDelegates;
    TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
    Collection value = (Collection) taxiWhereToGoViewModel.getWaypoints();

    ArrayList arrayList = new ArrayList(value);
    EmptyList emptyList = EmptyList.INSTANCE;
    MutableStateFlow stateFlow = taxiWhereToGoViewModel.getPlacesState();
    stateFlow.getClass();
    // The places list is emptied before the snapshot check below, so it stays empty even when that
    // check throws.
    stateFlow.updateState(null, emptyList);
    int selectedIndex = selection.index;
    Place place = selection.place;
    // selection.index must lie within the waypoints; ArrayList.set throws
    // IndexOutOfBoundsException otherwise, before any state is written except the cleared places.
    arrayList.set(selectedIndex, place);

    StateSnapshot currentSnapshot = Snapshots.current();
    MutableStateSnapshot mutableSnapshot;
    if (currentSnapshot instanceof MutableStateSnapshot) {
      mutableSnapshot = (MutableStateSnapshot) currentSnapshot;
    } else {
      mutableSnapshot = null;
    }
    // Both a mutable current snapshot and a nested one are required; if either is missing, control
    // drops to the IllegalStateException at the end.
    if (mutableSnapshot != null) {
      MutableStateSnapshot nestedSnapshot = mutableSnapshot.takeNested(null, null);
      if (nestedSnapshot != null) {
        // Store the new waypoints inside a nested snapshot, then apply it
        try {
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

        String name = place.name;
        int length = name.length();
        // The range is packed from the name's length at both ends, so it sits at the end of the
        // text.
        TextValue textValue = new TextValue(4, TextRanges.pack(length, length), name);
        PlaceListItem placeListItem = new PlaceListItem(textValue);
        SnapshotStateList placesState = taxiWhereToGoViewModel.getWaypointsState();
        int changedIndex = selection.index;
        placesState.set(changedIndex, placeListItem);

        // Find the first waypoint that is still empty
        Iterator<Place> iterator = arrayList.iterator();
        int index = 0;
        while (true) {
          boolean hasNext = iterator.hasNext();
          if (!hasNext) {
            index = -1;
            break;
          }

          boolean equals = iterator.next().address
              .equals("");

          if (equals)
            break;

          ++index;
        }

        // Example: addresses [A, "", ""] with index 1 selected become [A, P, ""], so queryState
        // becomes 2; with [A, B] and index 1 nothing is blank, so queryState falls back to 1.
        // Index 0 counts here, unlike in ReverseGeocodeCollector.
        if (index >= 0) {

          MutableStateFlow queryState = taxiWhereToGoViewModel.queryState;
          Integer integer = new Integer(index);

          queryState.getClass();
          queryState.updateState(null, integer);
        }
        else {

          MutableStateFlow queryState = taxiWhereToGoViewModel.queryState;
          Integer integer = new Integer(changedIndex);

          queryState.getClass();
          queryState.updateState(null, integer);
        }
        return Boolean.TRUE;
      }
    }
    throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
  }
}
