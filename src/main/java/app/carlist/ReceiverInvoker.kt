/*
 * Turns two-argument callbacks into calls on one bound receiver, such as view models, a grid state
 * or an upload controller, choosing the action by a fixed kind number. Each instance extends
 * FunctionReferenceImpl, so it carries its receiver, owner class, name and signature, and invoke
 * casts p1, p2 and the receiver to the types that kind expects. Several branches edit Compose
 * snapshot state inside a nested mutable snapshot that is entered, written, restored, applied and
 * disposed in that order. Kinds 10, 11 and any unlisted kind all pass a record entry and text to a
 * RecordHandler.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.carlist

import androidx.lifecycle.viewModelScope
import availability.AvailabilityChecker
import collectionops.ArrayOps
import collectionops.ListOps
import content.ContentDescriptor
import corporate.CorporatePaymentViewModel
import flows.StateCell
import focus.FocusFieldTask
import jobs.CoroutineLauncher
import kotlinx.coroutines.Job
import kotlin.jvm.internal.FunctionReferenceImpl
import labels.ValueKey
import navigation.NavigationCommand
import navigation.NavigationResultSpec
import records.RecordEntry
import requests.RequestRunner
import ride.RideViewModel
import tormevan.rider.data.payment.RenlaLorResponse
import tormevan.rider.data.payment.CorporatePaymentMethod
import tormevan.rider.data.payment.InputField
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.vehicle.Vehicle
import scan.ScanCodeLauncher
import scan.ScanCodeRequest
import snapshot.SnapshotRegistry
import snapshot.StateSnapshot
import snapshot.WritableSnapshot
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import strings.StringOps
import androidx.compose.ui.text.input.TextFieldValue
import ui.IndexHolder
import ui.PhoneConfirmationViewModel
import upload.RecordHandler
import app.paymentsheet.UploadController
import app.places.PlaceListItem
import app.places.TaxiWhereToGoViewModel
import java.util.ArrayList

/**
 * The kind value picks the branch in invoke, and the receiver must be of the type that branch
 * casts to. A mismatch fails with ClassCastException on the first call, not at construction.
 */
class ReceiverInvoker(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, @JvmField val kind: Int) :
    FunctionReferenceImpl(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    ), Function2<Any?, Any?, Any?> {
    /**
     * Binds a RideViewModel as kind 4. The recorded signature takes a String and a Boolean, which
     * matches the vehicle type and checked flag that branch 4 reads.
     */
    constructor(viewModel: RideViewModel) : this(
        2,
        viewModel,
        RideViewModel::class.java,
        "onVehicleItemClickInFilter",
        "onVehicleItemClickInFilter(Ljava/lang/String;Z)V",
        0,
        4
    )

    /**
     * Returns Unit for every action except kind 1, which returns the availability Boolean, and
     * kind 9, which returns an IntArray of per-lane item indices.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val position: Int = (p1 as Number).toInt()
                val targetId: Int? = p2 as Int?
                val viewModel: CarListViewModel = receiver as CarListViewModel
                // Any earlier load is cancelled before a new one starts, so results from a stale
                // position or target cannot arrive after the newer request. The new job is stored
                // back in loadJob so the next call can cancel it.
                val job: Job? = viewModel.loadJob
                job?.cancel(null)
                val coroutineScope = viewModel.viewModelScope
                // The request, result, error and completion handlers all receive the same
                // position, view model and targetId, so each callback refers to the load that
                // created it.
                val request = LoadRequest(position, viewModel, null, targetId)
                val onResult = LoadResultHandler(position, viewModel, null, targetId)
                val onError = LoadErrorHandler(viewModel, targetId, null)
                val onComplete = LoadCompletionHandler(viewModel, null)
                viewModel.loadJob = RequestRunner.launch(
                    viewModel.requestContext,
                    coroutineScope,
                    request,
                    onResult,
                    onError,
                    onComplete,
                    null,
                    32
                )
                return Unit
            }

            1 -> {
                val descriptor: ContentDescriptor = p1 as ContentDescriptor
                val index: Int = (p2 as Number).toInt()
                val checker: AvailabilityChecker = this.receiver as AvailabilityChecker
                // Stores the result on the checker and returns it. The item counts as available
                // only when the index is not skipped and the item there is enabled, and the skip
                // test runs first.
                checker.available = descriptor.isSkipped(index).not() && descriptor.itemAt(index).isEnabled()
                return (checker.available)
            }

            2 -> {
                val value: String = p1 as String
                val label: String = p2 as String
                val launcher: ScanCodeLauncher = this.receiver as ScanCodeLauncher
                val navigator = launcher.navigator
                // Throws NullPointerException if the launcher has no navigator yet. The scan
                // request carries the value, the label and the source from the launcher's launch
                // arguments, so the result can be matched to this request.
                navigator!!.navigate(NavigationCommand("scanCodeRoute/{argumentPlaceholder}", true, NavigationResultSpec("ScanCodeNavigationResult", null, ScanCodeRequest(value, label, launcher.launchArgs.source)), false, 8))
                return Unit
            }

            3 -> {
                val fieldId: String = p1 as String
                val input: String = p2 as String
                val viewModel: CorporatePaymentViewModel = this.receiver as CorporatePaymentViewModel
                // When the account response or its input fields are null, or no field has the
                // given id, field is null and the input is dropped without error.
                val renlaLor: RenlaLorResponse? = viewModel.accountResponse.flow.value as RenlaLorResponse?
                val field: InputField? =
                    renlaLor?.inputFields?.find {
                        val id: String = it.id
                        id == fieldId
                    }
                field?.let {
                    val maxLength = it.maxLength
                    // Only accept input that fits the field's length limit, if it has one
                    if (maxLength == null || input.length <= maxLength) {
                        viewModel.fieldValues.put(fieldId, input)
                        // The method is refreshed with the selected method read after the new
                        // field value is stored, so the refresh sees the updated input.
                        val corporatePaymentMethod: CorporatePaymentMethod? = viewModel.selectedMethod.flow.value as CorporatePaymentMethod?
                        viewModel.refreshMethod(corporatePaymentMethod)
                    }
                }
                return Unit
            }

            4 -> {
                val vehicleType: String = p1 as String
                val checked: Boolean = p2 as Boolean
                val viewModel: RideViewModel = this.receiver as RideViewModel
                val filterState: StateCell = viewModel.filteredVehicleTypes
                val newValue: ArrayList<String>
                if (checked) {
                    // ListOps.plus builds a new list from the current filter and the checked type.
                    // The old list in the state cell is not changed before updateState runs.
                    newValue = ListOps.plus(vehicleType, filterState.value as Collection<String>)
                    (viewModel.selectedVehicle.flow.value as Vehicle?)?.let {
                        val selectedType = it.vehicleType
                        // A selected vehicle whose type is not in the new filter list is
                        // deselected.
                        if (selectedType != null && !newValue.contains(selectedType)) {
                            viewModel.deselectVehicle()
                        }
                    }
                } else {
                    newValue = ListOps.minus(filterState.value as Iterable<String>, vehicleType)
                    // A selected vehicle of the unchecked type is deselected too.
                    if ((viewModel.selectedVehicle.flow.value as Vehicle?)?.vehicleType == vehicleType) {
                        viewModel.deselectVehicle()
                    }
                }
                // The filter state is written once, after any deselection, in both branches.
                filterState.updateState(null, newValue)
                return Unit
            }

            5 -> {
                val index: Int = (p1 as Number).toInt()
                val value: TextFieldValue = p2 as TextFieldValue
                val viewModel: TaxiWhereToGoViewModel = this.receiver as TaxiWhereToGoViewModel
                val items = viewModel.inputItems
                // The list item keeps its id and takes the new text value, so the same row is
                // updated rather than a new one created. The index must be valid for both
                // inputItems and currentPlaces, or get throws.
                val itemId: String = (items.get(index) as PlaceListItem).id
                items.set(index, PlaceListItem(itemId, value))
                val content = value.content
                viewModel.updateQuery(content.text)
                val list: ArrayList<Place> = ArrayList(viewModel.currentPlaces() as Collection<Place>)
                val place: Place = list.get(index)
                // A chosen place whose name no longer matches the typed text is cleared
                if (place.address.length > 0 && !(place.name == content.text)) {
                    list.set(index, viewModel.emptyPlace)
                    val current = SnapshotRegistry.current()
                    val writable: WritableSnapshot? = current as? WritableSnapshot
                    // Throws when the current snapshot is not writable. The places update runs
                    // inside the nested snapshot and reaches other readers only after applyChanges
                    // succeeds. ensureSucceeded throws if applying fails, and dispose runs in both
                    // cases.
                    val nested: WritableSnapshot = writable?.takeNested(null, null) ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString())
                    try {
                        val previous = nested.enter()
                        try {
                            viewModel.updatePlaces(list)
                        } finally {
                            StateSnapshot.restore(previous)
                        }
                        nested.applyChanges().ensureSucceeded()
                    } finally {
                        nested.dispose()
                    }
                }
                return Unit
            }

            6 -> {
                val fromIndex: Int = (p1 as Number).toInt()
                val toIndex: Int = (p2 as Number).toInt()
                val viewModel: TaxiWhereToGoViewModel = this.receiver as TaxiWhereToGoViewModel
                val list: ArrayList<Place> = ArrayList(viewModel.currentPlaces() as Collection<Place>)
                // Removing before inserting uses toIndex as a position in the shortened list.
                // Example: [A, B, C] moved from 0 to 2 gives [B, C, A].
                val moved: Place = list.removeAt(fromIndex)
                list.add(toIndex, moved)
                val current = SnapshotRegistry.current()
                val writable: WritableSnapshot? = current as? WritableSnapshot
                if (writable != null) {
                    // Both a non-writable current snapshot and a null nested snapshot fall through
                    // to the throw below, leaving the view model unchanged.
                    val nested: WritableSnapshot? = writable.takeNested(null, null)
                    if (nested != null) {
                        try {
                            val previous = nested.enter()
                            try {
                                viewModel.updatePlaces(list)
                            } finally {
                                StateSnapshot.restore(previous)
                            }
                            nested.applyChanges().ensureSucceeded()
                        } finally {
                            nested.dispose()
                        }
                        val items = viewModel.inputItems
                        // inputItems gets the same remove-then-insert move as the places, outside
                        // the snapshot, so both lists keep the same order.
                        items.add(toIndex, items.removeAt(fromIndex))
                        // Keep the focused index pointing at the same entry after the move
                        val currentSelectedIndex: Int = (viewModel.focusedIndex.flow.value as Number).toInt()
                        val state: StateCell = viewModel.focusedIndexState
                        // Example: moving from 2 to 0 with focus on 2 sets focus to 0. With focus
                        // on 0 it sets focus to 2. Focus on any other index is not changed.
                        if (fromIndex == currentSelectedIndex) {
                            state.updateState(null, toIndex)
                        } else {
                            if (toIndex == currentSelectedIndex) {
                                state.updateState(null, fromIndex)
                            }
                        }
                        return Unit
                    }
                }
                throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString())
            }

            7 -> {
                val key: ValueKey = p1 as ValueKey
                val selected: Boolean = p2 as Boolean
                val controller: UploadController = this.receiver as UploadController
                controller.setSelected(key, selected)
                return Unit
            }

            8 -> {
                val position: Int = (p1 as Number).toInt()
                val entered: String = p2 as String
                val viewModel: PhoneConfirmationViewModel = this.receiver as PhoneConfirmationViewModel
                val digits = viewModel.codeDigits
                // A full code typed into the first box fills every box at once
                if (position == 0 && entered.length == 6) {
                    val current = SnapshotRegistry.current()
                    val writable: WritableSnapshot? = current as? WritableSnapshot
                    val nested: WritableSnapshot = writable?.takeNested(null, null) ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString())
                    try {
                        val previous = nested.enter()
                        try {
                            digits.write(StringOps.toCharList(entered), PhoneConfirmationViewModel.delegatedProperties[2])
                        } finally {
                            StateSnapshot.restore(previous)
                        }
                        nested.applyChanges().ensureSucceeded()
                    } finally {
                        nested.dispose()
                    }
                    return Unit
                }
                // Only the last character counts, so typing into a box that already holds a digit
                // replaces it. An empty entry gives null, which clears the box.
                val ch: Char? = if (entered.isEmpty()) null else entered.get(entered.length - 1)
                // A non-digit last character is ignored and leaves the stored digits unchanged.
                if (ch != null && !ch.isDigit()) {
                    return Unit
                }
                val current = SnapshotRegistry.current()
                val writable: WritableSnapshot? = current as? WritableSnapshot
                val nested: WritableSnapshot = writable?.takeNested(null, null) ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString())
                try {
                    val previous = nested.enter()
                    try {
                        // The read, change and write happen inside the nested snapshot, so the
                        // stored list is replaced by a copy with only this position changed.
                        val updated: ArrayList<Char?> = ArrayList(digits.read(viewModel) as List<Char?>)
                        updated.set(position, ch)
                        digits.write(updated, PhoneConfirmationViewModel.delegatedProperties[2])
                    } finally {
                        StateSnapshot.restore(previous)
                    }
                    nested.applyChanges().ensureSucceeded()
                } finally {
                    nested.dispose()
                }
                // Reads the digits after the snapshot is applied. Once no box is null, the code is
                // submitted and no focus change is launched.
                if (!(digits.read(viewModel) as List<Char?>).contains(null)) {
                    viewModel.submitCode()
                } else {
                    // Clearing a box keeps focus at the same position. A typed digit moves focus
                    // to position + 1, but only up to index 5, so a digit at position 5 moves
                    // focus nowhere.
                    if (ch == null) {
                        val target: IndexHolder = IndexHolder(position)
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, FocusFieldTask(viewModel, target, null), 3)
                    } else if (position < 5) {
                        val target: IndexHolder = IndexHolder(position + 1)
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, FocusFieldTask(viewModel, target, null), 3)
                    }
                }
                return Unit
            }

            9 -> {
                // Finds, for every lane, the item index nearest to itemIndex
                val itemIndex: Int = (p1 as Number).toInt()
                val laneCount: Int = (p2 as Number).toInt()
                val gridState: LazyStaggeredGridState = this.receiver as LazyStaggeredGridState
                // A result slot is not written when the backward loop breaks early, when
                // targetLane is at least laneCount, or when the span lookup shortcut is taken. In
                // those cases the slot relies on ArrayOps.fill or on the zeros IntArray starts
                // with.
                val indices: IntArray = IntArray(laneCount)
                val spanLookup = gridState.spanLookup
                var targetLane = 0
                if (spanLookup == null || !spanLookup.spansAllLanes(itemIndex)) {
                    val laneInfo = gridState.laneInfo
                    // The lane info is sized to cover itemIndex + laneCount before any lookup, so
                    // the forward scan can query lanes past itemIndex.
                    laneInfo.ensureValidIndex(itemIndex + laneCount)
                    val lane: Int = laneInfo.laneOf(itemIndex)
                    // A lane of -1 or -2 leaves targetLane at 0. Any other negative lane throws,
                    // and a valid lane is capped at laneCount.
                    if (lane != -2 && lane != -1) {
                        if (lane < 0) {
                            throw IllegalArgumentException("Expected positive lane number, got $lane instead.".toString())
                        }
                        targetLane = Math.min(lane, laneCount)
                    }
                    var previous = itemIndex
                    // Walks the lanes below targetLane from nearest to farthest, each search
                    // starting from the index found for the previous lane. So with itemIndex 10
                    // and targetLane 2, lane 1 gets an index below 10 and lane 0 gets one below
                    // that.
                    for (laneIndex in targetLane - 1 downTo 0) {
                        previous = laneInfo.previousIndexInLane(previous, laneIndex)
                        indices[laneIndex] = previous
                        // A result of -1 means no earlier item was found in this lane. The loop
                        // stops and hands the remaining slots to ArrayOps.fill.
                        if (previous == -1) {
                            ArrayOps.fill(-1, laneIndex, 2, indices)
                            break
                        }
                    }
                    indices[targetLane] = itemIndex
                    var next = itemIndex
                    // Each higher lane scans upward from the index after the one found for the
                    // previous lane. Example: with itemIndex 10 and targetLane 0, lane 1 checks
                    // 11, 12 and so on until isInLane matches.
                    for (laneIndex in targetLane + 1 until laneCount) {
                        next++
                        val end: Int = laneInfo.anchor + (laneInfo.lanes as IntArray).size
                        while (true) {
                            // When the scan reaches anchor + lanes.size before finding a match,
                            // that end value is stored for this lane and for every higher lane,
                            // because later scans start past it.
                            if (next >= end) {
                                next = laneInfo.anchor + (laneInfo.lanes as IntArray).size
                                break
                            }
                            if (laneInfo.isInLane(next, laneIndex)) {
                                break
                            }
                            next++
                        }
                        indices[laneIndex] = next
                    }
                    return indices
                }
                // This path is reached only when the span lookup reports that itemIndex spans all
                // lanes. The per-lane search is skipped and the result is built by ArrayOps.fill
                // from itemIndex.
                ArrayOps.fill(itemIndex, 0, 6, indices)
                return indices
            }

            // Kinds 10 and 11 do the same thing as the else branch: they forward the entry and
            // text to RecordHandler.handle and return Unit.
            11, 10 -> {
                val entry: RecordEntry = p1 as RecordEntry
                val text: String = p2 as String
                val handler: RecordHandler = this.receiver as RecordHandler
                handler.handle(entry, text)
                return Unit
            }

            else -> {
                // Any kind not listed above is treated as a record handler call, so a wrong kind
                // number surfaces only as a ClassCastException when the receiver or arguments have
                // other types.
                val entry: RecordEntry = p1 as RecordEntry
                val text: String = p2 as String
                val handler: RecordHandler = this.receiver as RecordHandler
                handler.handle(entry, text)
                return Unit
            }
        }
    }
}
