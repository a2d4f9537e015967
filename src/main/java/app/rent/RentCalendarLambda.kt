/*
 * Holds five behaviours behind one Function1, chosen by caseIndex: case 0 turns a
 * RentVehicleViewState into a new one with start, end, current and maximum calendar days. Cases 1
 * to 3 add rows to a LazyListScope, and any other index places a waiting-time marker on a
 * GoogleMap from inside a DisposableEffect. The five constructor fields carry each case's captured
 * values and are cast back to their types inside invoke. The order in which a caller fills them
 * must therefore match the casts of the case it selects, or the cast fails at run time.
 */
package app.rent

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.DisposableEffectScope
import composable.ComposableLambda
import errors.RemoteApiException
import app.image.decode.ActionClickLambda
import app.carlist.IndexedItemMapper
import app.carlist.RentFunctionDispatcher
import app.carlist.RentMessageLambda
import app.carlist.RentVehicleItemContent
import app.dispatch2.ItemTypeProvider
import app.taxi.CallbackDisposable
import app.ui.BitmapConverter
import app.webview.NavRouteLambda
import calendar.CalendarDay
import compose.CarsFetchCallback
import compose.PreviewLambdas
import fetchstate.IdleFetchState
import fetchstate.ListState
import fetchstate.LoadingFetchState
import fetchstate.SuccessFetchState
import fetchitems.FetchStateHolder
import callbacks.ActionCallback
import callbacks.SuspendFunction2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import rider.subscription.flow.SubscriptionUpdater
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.TaxiClass
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import androidx.compose.foundation.lazy.LazyListScope
import strings.StringResources
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.TextView
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref

// Shared function object; [caseIndex] selects which behaviour invoke() runs.
class RentCalendarLambda(
    val source: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fifthArg: Any?,
    val fourthArg: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Arguments are stored out of order: startTime becomes fifthArg and settings becomes fourthArg,
     * which matches the casts in case 0.
     */
    public constructor(
        viewModel: RentCalendarViewModel,
        endDay: CalendarDay,
        currentDay: ZonedDateTime,
        settings: RiderSettings?,
        startTime: ZonedDateTime
    ) : this(
        viewModel,
        endDay,
        currentDay,
        startTime,
        settings,
        0
    )

    /**
     * Builds an instance for case 1: items goes to source, index to secondArg and secondItems to
     * thirdArg.
     */
    public constructor(
        items: List<*>,
        secondItems: List<*>,
        strings: StringResources,
        fetchCallback: SuspendFunction2<Any?, Any?, Any?>,
        index: base.CalendarDay
    ) : this(items, index, secondItems, strings, fetchCallback, 1)

    /**
     * Returns a new view state for case 0, Unit for the list cases and a disposable for the marker
     * case; input must have the type its case casts it to.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val viewState = input as RentVehicleViewState
                val viewModel = source as RentCalendarViewModel
                val dialogArgs = viewModel.dialogArgs
                // Whether selectedDateTime is null decides every branch below, including startDay
                // in the returned copy.
                val selectedDateTime = dialogArgs.selectedDateTime
                val endDay = secondArg as CalendarDay
                val currentDay = thirdArg as ZonedDateTime
                
                // With a selected date the passed end day is used; otherwise the day is derived
                // from currentDay.
                val startCalendarDay = if (selectedDateTime != null) {
                    endDay
                } else {
                    viewModel.toCalendarDay(currentDay)
                }

                // maxDay follows the same test: a selected date-time is the upper bound itself,
                // otherwise the bound is counted forward from currentDay.
                val parsedSelectedTime = if (selectedDateTime != null) {
                    // The text must be an ISO local date-time or parse throws; the zone is the
                    // device's default, so the same text gives different instants on differently
                    // set devices.
                    LocalDateTime.parse(selectedDateTime).atZone(ZoneId.systemDefault())
                } else {
                    // With rentDays 30, a currentDay at noon gives a time 30 days later at noon in
                    // the same zone. Settings must not be null on this path, because the cast of
                    // fourthArg fails on null.
                    currentDay.plusDays((fourthArg as RiderSettings).rentDays)
                }

                // endDay always takes the passed end day, whichever branch ran.
                return viewState.copy(
                    startDay = if (dialogArgs.selectedDateTime != null) endDay else viewModel.toCalendarDay(fifthArg as ZonedDateTime),
                    endDay = endDay,
                    currentDay = startCalendarDay,
                    maxDay = viewModel.toCalendarDay(parsedSelectedTime)
                )
            }

            1 -> {
                val builder = input as LazyListScope
                val firstItems = source as List<*>
                val strings = fifthArg as StringResources
                // An empty first list is replaced by one message row, RentMessageLambda variant 0,
                // so this section always yields at least one row.
                if (firstItems.isEmpty()) {
                    builder.item(content = ComposableLambda(true, -1045319363, RentMessageLambda(strings, 0)))
                } else {
                    // In items(count, key, contentType, content), IndexedItemMapper gives each row
                    // its key and ItemTypeProvider its content type; every row is drawn by
                    // RentVehicleItemContent with the same list, callback and day.
                    builder.items(
                        firstItems.size,
                        IndexedItemMapper(firstItems, 0, NavRouteLambda(14)),
                        ItemTypeProvider(firstItems, 4),
                        ComposableLambda(
                            true,
                            -632812321,
                            RentVehicleItemContent(firstItems as List<tormevan.rider.data.rent.RentVehicleModel>, fourthArg as SuspendFunction2<Any?, Any?, Any?>, secondArg as base.CalendarDay)
                        )
                    )
                }
                val secondItems = thirdArg as List<*>
                // The second section, header row included, is added only when its list has
                // entries, so an empty second list adds no rows at all.
                if (secondItems.isNotEmpty()) {
                    builder.item(content = ComposableLambda(true, 1356417766, RentMessageLambda(strings, 1)))
                    builder.items(
                        secondItems.size,
                        IndexedItemMapper(secondItems, 1, NavRouteLambda(15)),
                        ItemTypeProvider(secondItems, 5),
                        ComposableLambda(
                            true,
                            -632812321,
                            RentFunctionDispatcher(0, secondItems)
                        )
                    )
                }
                return Unit
            }

            2 -> {
                val builder = input as LazyListScope
                val holder = source as FetchStateHolder
                // The count of the currently loaded items sets how many rows stickyItem adds; each
                // row is drawn by CarsFetchCallback with the holder and click callback.
                val listState = holder.itemSnapshot.value as ListState
                val onItemClick = secondArg as (Any?) -> Any?
                builder.stickyItem(
                    listState.count(),
                    ComposableLambda(
                        true,
                        1939340651,
                        CarsFetchCallback(0, holder, onItemClick)
                    )
                )
                // The refresh state decides the body: Success with zero loaded items adds one
                // empty-result row, Loading adds the firstCache placeholder, Idle adds nothing,
                // and any other state throws RemoteApiException, ending the build.
                val fetchState = holder.loadState.refresh
                if (fetchState is SuccessFetchState) {
                    if ((holder.itemSnapshot.value as ListState).count() == 0) {
                        builder.item(
                            content = ComposableLambda(
                                true,
                                1152454968,
                                ActionClickLambda(thirdArg as StringResources, fifthArg as ActionCallback?, fourthArg as String?, 1)
                            )
                        )
                    }
                } else if (fetchState is LoadingFetchState) {
                    builder.item(content = PreviewLambdas.firstCache)
                } else if (fetchState !is IdleFetchState) {
                    throw RemoteApiException()
                }
                // The append state adds a footer after the rows: Loading adds the secondCache row,
                // Success and Idle add nothing, and any other state throws RemoteApiException.
                val appendState = holder.loadState.append
                if (appendState !is SuccessFetchState) {
                    if (appendState is LoadingFetchState) {
                        builder.item(content = PreviewLambdas.secondCache)
                    } else if (appendState !is IdleFetchState) {
                        throw RemoteApiException()
                    }
                }
                return Unit
            }

            3 -> {
                val builder = input as LazyListScope
                val items = source as List<*>
                // The key is null, so rows are keyed by position: a row's remembered state stays
                // with its index, not with its item, when the list reorders.
                builder.items(
                    items.size,
                    null,
                    ItemTypeProvider(items, 10),
                    ComposableLambda(
                        true,
                        -632812321,
                        SubscriptionUpdater(
                            items,
                            secondArg as Subscription,
                            thirdArg as Function1<Any, Any?>,
                            fifthArg as String?,
                            fourthArg as StringResources
                        )
                    )
                )
                return Unit
            }

            else -> {
                // Any caseIndex other than 0 to 3 lands here, negative values included; the scope
                // is only cast, so this case must be run as a DisposableEffect body.
                input as DisposableEffectScope
                // markerRef stays null when no class matches or the waiting time is empty; the
                // returned disposable gets the same ref either way.
                val markerRef = Ref.ObjectRef<Any?>()
                val classes = (source as TaxiClassesResponseSuccess).classes
                var selectedClass: TaxiClass? = null
                // Linear search for the first class whose id equals the selected id; the state is
                // read on each pass, and break stops at the first match, so a later duplicate id
                // is ignored.
                for (item in classes) {
                    val cls = item as TaxiClass
                    if (cls.id == (secondArg as MutableIntState).intValue()) {
                        selectedClass = cls
                        break
                    }
                }
                val classMarkerInfo = selectedClass
                if (classMarkerInfo != null) {
                    val waitingTime = classMarkerInfo.waitingTime
                    // An empty waiting time draws no marker.
                    if (waitingTime.length > 0) {
                        val context = thirdArg as Context
                        
                        // Create custom waiting time marker view
                        val markerView = LayoutInflater.from(context).inflate(
                            2131558701, null
                        )
                        // If the view has no such child, the ?. call skips setting the text.
                        markerView.findViewById<TextView>(2131362824)?.text = waitingTime
                        
                        // Measure without constraints
                        markerView.measure(0, 0)
                        // Measuring with 0 specs, the unspecified mode, lets the view take its
                        // natural size; layout then fixes its bounds so draw paints at that size.
                        // A zero measured width or height makes createBitmap below throw
                        // IllegalArgumentException.
                        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
                        
                        // Convert view to bitmap and add to map
                        val bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        canvas.drawColor(android.graphics.Color.TRANSPARENT)
                        // Paints the laid-out view into the bitmap, which becomes the marker icon.
                        markerView.draw(canvas)
                        
                        // The marker returned by addMarker is kept in markerRef so the returned
                        // disposable can reach it after this call ends.
                        markerRef.element = (fifthArg as GoogleMap).addMarker(
                            MarkerOptions().apply {
                                position((fourthArg as Place).toLatLng())
                                // The anchor (0.5, 1.0) puts the icon's bottom centre on the
                                // place, so the bubble sits above the point.
                                anchor(0.5f, 1.0f)
                                icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapConverter.fromDrawable(BitmapDrawable(markerView.resources, bitmap))))
                                // A z-index of 1000 draws this marker above markers with a lower
                                // z-index.
                                zIndex(1000.0f)
                            }
                        )
                    }
                }
                // Returned as the DisposableEffect's result, holding the shared ref as variant 1,
                // whether or not a marker was added.
                return CallbackDisposable(1, markerRef)
            }
        }
    }
}
