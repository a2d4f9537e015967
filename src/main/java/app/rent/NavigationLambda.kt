/*
 * Runs one of many one-argument callbacks, chosen by id. The callbacks cover navigation after
 * date, support, comment and ride-cancel events; input filters for text fields; bottom sheet
 * anchors and accessibility actions; carousel and animation-driven scrolling; registrations of
 * broadcast receivers, lifecycle observers, autofill nodes and launchers; and edits to waypoint
 * and photo lists. Each branch casts the argument o and the captured first and second to its own
 * types, so a mismatch throws ClassCastException. Most branches return Unit; the registration
 * branches return the object they build, the photo branch returns a slot copy, and the fallback
 * returns true.
 */
package app.rent

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.activityresult.ActivityLauncher
import androidx.compose.animation.core.AnimationScope
import app.callbacks.CallbackAction
import app.chat.IntercomChat
import app.chat.ZendeskChat
import app.comment.CommentDismissed
import app.comment.CommentEvent
import app.comment.CommentSaved
import app.comment.CommentScreenState
import app.composables.ComposableBlock
import app.issues.NavRouteBuilder
import app.issues.ReportDamageDescriptionChanged
import app.disposables.ObserverDisposer
import app.disposables.ResultLauncherHolder
import app.effects.EffectCleanup
import app.effects.EffectDisposer
import app.dispatch2.ItemTypeProvider
import app.ridefinish.EndRidePhotoViewModel
import app.endride.PhotoSlot
import androidx.compose.foundation.lazy.LazyListScope
import app.carlist.IndexedItemMapper
import app.map.MapViewModel
import app.permissions.Permissions
import app.prompts.PermissionPrompt
import app.receivers.StateBroadcastReceiver
import app.register.RegisterViewModel
import app.rental.RentalDateRange
import app.rental.RentalViewModel
import app.ride.location.LocationPermissionCheck
import app.ride.location.LocationViewModel
import app.places.PlaceListItem
import app.route.RouteReadyAction
import app.route.RouteViewModel
import app.navigation2.NavRouteCommand
import app.screens.CancelTaxiRideNavigation
import app.screens.FloatStates
import app.screens.TutorialNavigation
import androidx.compose.foundation.gestures.ScrollScope
import app.search.ListItemContent
import vehicle.SearchViewModel
import androidx.compose.ui.semantics.AccessibilityAction
import app.semantics.SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.semantics.SemanticsSetters
import app.support.ui.BottomSheetState
import app.sheet.CarouselState
import app.sheet.SheetAction
import app.sheet.SheetAnchors
import app.support.BackToSupport
import app.support.OpenChat
import app.support.OpenTutorial
import app.support.OpenWebPage
import app.support.SelectSupportArea
import app.support.SupportEvent
import app.swipe.SheetPosition
import androidx.compose.material.DismissValue
import app.taxi.MapController
import app.taxiorder.TaxiOrderViewModel
import app.taxiride.TaxiRideViewModel
import app.taxisearch.TaxiSearchViewModel
import app.webview.WebViewNavigation
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.store.Store
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.taxicancelride.CancelTaxiRideArgs
import tormevan.app.ui.screens.tutorial.TutorialArgs
import tormevan.app.ui.screens.webview.WebViewArgs
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.PlaceSuggestion
import tormevan.rider.data.vehicle.VehicleIssuesResponse
import zendesk.chat.ChatConfiguration

/**
 * One-argument callback shared by several screens; [id] selects the behaviour
 * and [first] / [second] hold the captured values.
 */
@OptIn(ExperimentalComposeUiApi::class)
class NavigationLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Swaps the argument order, so the NavController becomes second, where the navigation branches
     * read it.
     */
    constructor(navController: NavController, first: Any?, id: Int) : this(id, first, navController)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Any id above 28 falls to the swipe-to-dismiss branch at the end.
        return when (id) {
            0 -> {
                val event = o as DateRange
                val range = RentalDateRange(event.startDate, event.endDate)
                val viewModel = first as RentalViewModel
                viewModel.datesSelected = true
                viewModel.selectedDates.value = range
                (second as NavController).popBackStack("calendarRoute/{argumentPlaceholder}", true)
                Unit
            }
            1 -> {
                val event = o as SupportEvent
                val navController = second as NavController
                when (event) {
                    is BackToSupport -> {
                        navController.popBackStack("supportRoute/{argumentPlaceholder}", true)
                    }
                    is OpenWebPage -> {
                        WebViewNavigation.navigate(navController, WebViewArgs(event.title, event.url))
                    }
                    is OpenTutorial -> {
                        TutorialNavigation.navigate(navController, TutorialArgs(event.tutorialId))
                    }
                    is OpenChat -> {
                        // Intercom takes priority. Zendesk is used only when Intercom is disabled,
                        // and if neither is ready the tap does nothing.
                        val intercomEnabled = IntercomChat.enabled
                        if (intercomEnabled) {
                            if (intercomEnabled) {
                                Intercom.client().displayMessenger()
                            }
                        } else {
                            val zendeskInitialized = ZendeskChat.initialized
                            if (zendeskInitialized && zendeskInitialized) {
                                // The pending-request flag is cleared before the chat activity
                                // starts; first must be a Context for this branch.
                                ZendeskChat.pendingChatRequest = false
                                val builder = ZendeskChat.messaging()
                                val context = first as Context
                                context.startActivity(
                                    builder.intent(
                                        context,
                                        ChatConfiguration.builder().withPreChatFormEnabled(false)
                                            .withAgentAvailabilityEnabled(false).build(),
                                    ),
                                )
                            }
                        }
                    }
                    is SelectSupportArea -> {
                        // launchSingleTop stops repeated taps from stacking copies of the area
                        // screen.
                        navController.navigate(
                            "supportSelectAreaRoute",
                            NavOptions.Builder().setLaunchSingleTop(true).build(),
                        )
                    }
                }
                Unit
            }
            2 -> {
                val text = o as String
                // Text longer than maxCommentLength is dropped without sending an event. For
                // example, with a limit of 200, a 201-character value is ignored.
                if (text.length <= (first as VehicleIssuesResponse).maxCommentLength) {
                    (second as Function1<Any?, Any?>).invoke(ReportDamageDescriptionChanged(text))
                }
                Unit
            }
            3 -> {
                (first as RegisterViewModel).setCountryIsoCode(o as String)
                val searchViewModel = second as SearchViewModel
                searchViewModel.repository.send(NavRouteCommand("chooseCountryRoute", true, null, false, 12))
                Unit
            }
            4 -> {
                val scope = o as LazyListScope
                val keyFactory = NavRouteBuilder(6)
                val list = first as List<*>
                val size = list.size
                val key = IndexedItemMapper(list, 2, keyFactory)
                val contentType = ItemTypeProvider(list, 7)
                val function = second as Function1<*, *>
                val content = ListItemContent(0, list, function)
                val block = ComposableBlock(true, -632812321, content)
                // Registers size items, using the key, content-type and content builders made from
                // the same list.
                scope.items(size, key, contentType, block)
                Unit
            }
            5 -> {
                // Anchors are recomputed from the new argument on every call.
                val anchors = (first as Function1<Any?, SheetAnchors>).invoke(o)
                val sheetState = (second as BottomSheetState).sheetState
                // Expanded is kept only if the new anchors still contain it; otherwise the sheet
                // falls back to Collapsed. Collapsed always stays Collapsed.
                val target = when (sheetState.targetState.value) {
                    SheetPosition.Collapsed -> SheetPosition.Collapsed
                    SheetPosition.Expanded ->
                        if (anchors.positions.containsKey(SheetPosition.Expanded)) SheetPosition.Expanded
                        else SheetPosition.Collapsed
                }
                // Nothing happens when the anchors are unchanged.
                if (sheetState.getAnchors() != anchors) {
                    sheetState.anchorsState.value = anchors
                    val mutex = sheetState.dragMutex.mutex
                    // Snap right away when no drag holds the lock, else remember the target.
                    val locked = mutex.tryLock(null)
                    if (locked) {
                        try {
                            val offset = sheetState.getAnchors().positionOf(target)
                            // A NaN position means the target has no usable offset, so the offset
                            // and drag target are left alone, but the current value is still set.
                            if (!offset.isNaN()) {
                                FloatStates.set(sheetState.offset, offset)
                                sheetState.setDragTarget(null)
                            }
                            sheetState.setCurrentValue(target)
                        } finally {
                            // The finally block releases the lock even if snapping throws.
                            mutex.unlock(null)
                        }
                    }
                    if (!locked) {
                        sheetState.setDragTarget(target)
                    }
                }
                Unit
            }
            6 -> {
                val receiver = o as SemanticsPropertyReceiver
                val sheet = first as BottomSheetState
                // With one anchor or none, no expand or collapse action is offered.
                if (sheet.sheetState.getAnchors().positions.size > 1) {
                    val scope = second as CoroutineScope
                    // A collapsed sheet gets only an expand action, and any other state gets only
                    // collapse.
                    if (sheet.isCollapsed()) {
                        receiver.set(SemanticsKeys.expand, AccessibilityAction<() -> Boolean>(null, SheetAction(sheet, scope, 0)))
                    } else {
                        receiver.set(SemanticsKeys.collapse, AccessibilityAction<() -> Boolean>(null, SheetAction(sheet, scope, 1)))
                    }
                }
                Unit
            }
            7 -> {
                val carousel = first as CarouselState
                val listState = carousel.listState
                // Finds the visible item whose key equals second; selectedIndex becomes null if it
                // is not visible.
                val item = listState.layoutInfo.visibleItems.firstOrNull { it.key == second }
                val selectedIndex = carousel.selectedIndex
                selectedIndex.value = item?.index
                val visibleItems = listState.layoutInfo.visibleItems
                val selected = selectedIndex.value
                // The index is relative to the first visible item. For example, selected 5 with
                // first visible 3 reads visibleItems[2]. With no selection, the first visible
                // item's offset is used.
                val offset = visibleItems[if (selected != null) selected - listState.firstVisibleItemIndex else 0].offset
                carousel.scroller.scrollTo(offset)
                Unit
            }
            8 -> {
                val filter = IntentFilter("android.intent.action.TIME_SET")
                filter.addAction("android.intent.action.TIME_TICK")
                filter.addAction("android.intent.action.TIMEZONE_CHANGED")
                // The receiver updates the given state on time, tick and timezone broadcasts.
                val receiver = StateBroadcastReceiver(2, second as MutableState<Any?>)
                val context = first as Context
                context.registerReceiver(receiver, filter)
                // Returns a disposer that holds the same context and receiver.
                EffectDisposer(1, context, receiver)
            }
            9 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetters.setDescription(receiver, first as String)
                // The click action wraps second, a no-argument callback.
                SemanticsSetters.setClickAction(receiver, CallbackAction(10, second as Function0<Unit>))
                Unit
            }
            10 -> {
                val frame = o as AnimationScope<*, *>
                val previous = second as Ref.FloatRef
                // Each frame scrolls by the change since the last frame. For example, previous 30
                // and frame value 45 give scrollBy(15), and 45 is then stored.
                val delta = (frame.value as Number).toFloat() - previous.element
                (first as ScrollScope).scrollBy(delta)
                previous.element = (frame.value as Number).toFloat()
                Unit
            }
            11 -> {
                // Converts a 12-hour clock value to 24-hour.
                val hour = o as Int
                // Worked values: am 12 gives 0 and am 7 gives 7; pm 12 keeps the default 12 and pm
                // 7 gives 19.
                var result = 12
                if ((second as MutableState<String>).value == "am") {
                    result = if (hour == 12) 0 else hour
                } else if (hour != 12) {
                    result = 12 + hour
                }
                (first as Function1<Int, Any?>).invoke(result)
                Unit
            }
            12 -> {
                val tree = first as AutofillTree
                val node = second as AutofillNode
                // The node is stored under its id, replacing any earlier node with the same id.
                tree.children[node.id] = node
                EffectDisposer(2, tree, node)
            }
            13 -> {
                val focused = (o as FocusState).isFocused
                val autofill = first as Autofill?
                val node = second as AutofillNode
                if (focused) {
                    // Gaining focus requests autofill and losing it cancels; a null Autofill makes
                    // both no-ops.
                    autofill?.requestAutofillForNode(node)
                } else {
                    autofill?.cancelAutofillForNode(node)
                }
                Unit
            }
            14 -> {
                val holder = first as ResultLauncherHolder
                holder.launcher = second as ActivityLauncher
                // Returns a cleanup object built around the holder that now has the launcher.
                EffectCleanup(4, holder)
            }
            15 -> {
                val lifecycle = first as Lifecycle
                val observer = second as LifecycleObserver
                lifecycle.addObserver(observer)
                // Returns a disposer holding the same lifecycle and observer.
                ObserverDisposer(lifecycle, observer, 0)
            }
            16 -> {
                val granted = Permissions.isGranted(first as Context, "android.permission.ACCESS_FINE_LOCATION")
                val viewModel = second as MapViewModel
                // Only the fine location permission is checked here.
                if (granted) {
                    viewModel.onLocationGranted()
                } else {
                    viewModel.onLocationDenied()
                }
                Unit
            }
            17 -> {
                val slot = o as PhotoSlot
                val viewModel = first as EndRidePhotoViewModel
                val photos = viewModel.photos
                val list = ArrayList(photos.value)
                val position = slot.position
                // Slot positions count from 1. For example, in a two-photo list, position 2
                // inserts at index 1 before the second photo, and position 5 appends.
                val index = position - 1
                val file = second as File
                if (index < list.size) {
                    list.add(index, file)
                } else {
                    list.add(file)
                }
                // The photo state gets a new read-only copy, not the edited ArrayList.
                photos.value = list.toList()
                // Returns the slot updated with the file; the boolean argument is true when this
                // position equals the number of configured photo slots.
                PhotoSlot.copyWith(slot, file, 0, position == viewModel.config.photoSlots.size, false, false, 122)
            }
            18 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Any?>).value = o
                Unit
            }
            19 -> {
                val granted = Permissions.isGranted(second as Context, "android.permission.ACCESS_FINE_LOCATION")
                val viewModel = first as LocationViewModel
                // The permission result is read now and passed into a coroutine in the view model
                // scope.
                viewModel.viewModelScope.launch(block = LocationPermissionCheck(granted, viewModel, null))
                Unit
            }
            // Ignores o and returns a disposer built from the prompt and state.
            20 -> EffectDisposer(first as PermissionPrompt, second as MutableState<Any?>)
            21 -> {
                val viewModel = first as TaxiOrderViewModel
                val event = o as CommentEvent
                val navController = second as NavController
                when (event) {
                    is CommentDismissed -> {}
                    is CommentSaved -> {
                        val text = event.text
                        Snapshot.withMutableSnapshot {
                            viewModel.comment = text
                        }
                    }
                }
                // Saved and dismissed comments both pop the comment screen inclusively; only a
                // save changes the view model.
                navController.popBackStack("taxiAddComment/{argumentPlaceholder}", true)
                Unit
            }
            22 -> {
                val value = o as TextFieldValue
                val text = value.text
                // A value is accepted only if it fits maxLength and has no newline. Otherwise the
                // state keeps its old value, so a pasted text containing a newline is rejected
                // whole.
                if (text.length <= (first as CommentScreenState).limits.maxLength && !text.contains("\n", false)) {
                    (second as MutableState<TextFieldValue>).value = value
                }
                Unit
            }
            23 -> {
                // Ids 23 and 24 differ only in which view model supplies the ride id.
                val rideId = (first as TaxiRideViewModel).args.rideId
                CancelTaxiRideNavigation.navigate(second as NavController, CancelTaxiRideArgs(rideId))
                Unit
            }
            24 -> {
                val rideId = (first as TaxiSearchViewModel).args.rideId
                CancelTaxiRideNavigation.navigate(second as NavController, CancelTaxiRideArgs(rideId))
                Unit
            }
            25 -> {
                val suggestion = o as PlaceSuggestion
                val map = second as MapController
                val onRouteReady = RouteReadyAction(map, 0)
                val viewModel = first as RouteViewModel
                val index = viewModel.selectedIndex.state.value
                // A negative selected index means no waypoint is being edited, and the suggestion
                // is ignored.
                if (index >= 0) {
                    val list = ArrayList(viewModel.waypoints)
                    val place = Place(suggestion.title, suggestion.longitude, suggestion.latitude, suggestion.token)
                    list[index] = place
                    Snapshot.withMutableSnapshot {
                        viewModel.waypoints = list
                    }
                    // Index of the first waypoint still left empty, or -1.
                    val emptyIndex = list.indexOfFirst { it.token.isEmpty() }
                    viewModel.queryState.value = emptyIndex
                    val items = viewModel.waypointsState
                    val item = items[index]
                    val title = place.title
                    val length = title.length
                    // The field shows the place title with the cursor placed after its last
                    // character.
                    items[index] = PlaceListItem(item.id, TextFieldValue(title, TextRange(length, length)))
                    // The route-ready action runs only once every waypoint has a token.
                    if (emptyIndex < 0) {
                        viewModel.onRouteReady(onRouteReady)
                    }
                }
                Unit
            }
            26 -> {
                (first as SoftwareKeyboardController?)?.hide()
                (second as Function0<*>).invoke()
                Unit
            }
            27 -> {
                val store = second as Store<*>
                val state = o as OverlayState
                // Passes the presenter, store and new overlay state to OverlayPresenter.c and
                // returns its result.
                OverlayPresenter.c(first as OverlayPresenter, store, state)
            }
            28 -> {
                (first as Function2<Any?, Any?, Any?>).invoke(o, second)
                Unit
            }
            else -> {
                // Only a swipe to the start removes the payment method, passing its id to the
                // callback.
                if (o as DismissValue == DismissValue.DismissedToStart) {
                    (first as Function1<String, Any?>).invoke((second as PaymentMethod).id)
                }
                // Returns true for every DismissValue.
                true
            }
        }
    }
}
