/*
 * Runs one of many small closures held in a single class: the integer kind picks a branch, and
 * that branch casts the two captured values to the types it needs. The branches cover payment
 * sheet selection updates, starting a result-handling coroutine, inflating and binding the
 * shipping form, one HTTPS API call, and Compose semantics, placement, drawing and accessibility
 * bookkeeping. They also remove listeners and observers, forward events, and report an event once.
 * No field is shared between branches, so a kind paired with the wrong captures fails at its first
 * cast. Branches run for side effects return Unit; the others return the value they build.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paymentsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.R
import app.addressevent.SearchQuery
import app.addressform.AddressSearchModel
import app.binding.ShippingInfoBinding
import app.channel.ResultSink
import app.client.ApiClientHolder
import app.compose.bridge.ChannelFactory
import app.compose.bridge.ViewBindingLookup
import app.compose.cache.MapBuilder
import app.compose.collection.NodeStack
import app.compose.field.FieldController
import app.compose.field.ValueHandler
import androidx.compose.ui.geometry.Rect
import app.compose.graphics.DrawInfo
import app.compose.layout.ResultHolderKt
import app.compose.local.ResolvableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import app.compose.node.DrawScopeHolder
import app.compose.node.ObjectRefKt
import app.compose.node.PlacementHolder
import app.compose.node.PlacementInfo
import app.compose.node.PlacementScopeKt
import androidx.compose.ui.node.SemanticsModifierNode
import app.compose.platform.AndroidViewsHolder
import app.compose.platform.AttachListener
import app.compose.platform.ComposeHostView
import app.compose.platform.MeasureState
import app.compose.platform.SemanticsOwnerHolder
import androidx.compose.ui.text.TextRange
import app.compose.runtime.LiveValue
import app.compose.runtime.MutableValue
import app.compose.scroll.ViewportNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.runtime.State
import app.compose.text.Handler
import androidx.compose.ui.text.TextLayoutResult
import app.compose.text.TextController
import app.compose.textinput.InputSession
import app.compose.viewinterop.AndroidViewHolder
import app.dispatch.DispatcherFactory
import app.events.EventDispatcher
import app.events.PaymentAction
import app.events.PaymentEvent
import app.items.SheetItem
import app.launcher.LaunchOwner
import app.paymentsheet.ResultHandlerCoroutine
import app.network.ApiCall
import app.network.ApiRequest
import app.network.ConnectionSetup
import app.params.SheetParameters
import app.payment2.PaymentSheetAction
import app.polling.PaymentUiState
import app.polling.PaymentUiStateType
import app.reporting.EventReporter
import app.screen.ScreenModelHolder
import payment.PaymentOption
import app.selection.SavedPaymentOption
import app.sheetevents.EventReceiver
import app.sheetevents.EventWrapper
import app.sheetevents.InitialEvent
import app.sheetevents.PaymentSheetEvent
import app.sheetevents.SheetEventHandler
import app.sheetmode.ScreenMode
import app.sheetstate.PaymentSheetCommand
import app.sheetstate.PaymentSheetSnapshot
import app.sheetstate.PaymentSheetViewState
import state.AlwaysActiveState
import app.ui.ApiException
import app.ui.ScreenKt
import app.workflow.LaunchBlock
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Runs one of several captured actions, selected by [kind]. */
class ActionLambda(
    val kind: Int,
    val captured0: Any?,
    val captured1: Any?
) : () -> Any? {
    /**
     * The result type depends on the branch. Callers must know which kinds return Unit and which
     * return a binding, a response, a view state, a handler, a Rect or null.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Reads the current selection, hands it to the action, then refreshes the state. The
            // cast throws if the flow holds null or something that is not a PaymentOption.
            0 -> {
                val sheet = captured0 as PaymentSheetAction
                val state = captured1 as PaymentSheetState
                val selection = state.selectionState.flow.value as PaymentOption
                sheet.onSelection(selection)
                state.refresh()
                Unit
            }
            // Like kind 0, but the flow is read a second time after onSelection, so
            // updateSelection gets whatever value is current after the action ran, with 2 as its
            // second argument.
            1 -> {
                val sheet = captured0 as PaymentSheetAction
                val state = captured1 as PaymentSheetViewModel
                val selection = state.selectionState.flow.value as PaymentOption
                sheet.onSelection(selection)
                state.updateSelection(state.selectionState.flow.value as PaymentOption, 2)
                Unit
            }
            // The launch returns at once; the handler runs later inside the owner's viewModelScope
            // and is cancelled with that scope.
            2 -> {
                val state = captured0 as LaunchOwner
                val wrapper = captured1 as LaunchBlock
                state.viewModelScope.launch(block = ResultHandlerCoroutine(state, wrapper, null))
                Unit
            }
            // Inflates the shipping form into the widget and returns a binding over its children.
            // A null widget fails with the message "parent" before anything is inflated.
            3 -> {
                val inflater = LayoutInflater.from(captured0 as Context)
                val widget = captured1 as ShippingInfoWidget?
                if (widget == null) {
                    throw NullPointerException("parent")
                }
                // A non-null root makes inflate attach the new children to widget, so every lookup
                // below searches inside it.
                inflater.inflate(2131558660, widget)
                // Every child view is required; the first missing one fails with its resource name.
                fun <T : View> required(id: Int): T =
                    ViewBindingLookup.findChild(widget, id) as T?
                        ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(id))
                val countryField = required<CountryTextInputLayout>(R.id.country_layout)
                val cityField = required<StripeEditText>(R.id.edit_city)
                val line1Field = required<StripeEditText>(R.id.edit_line_one)
                val line2Field = required<StripeEditText>(R.id.edit_line_two)
                val nameField = required<StripeEditText>(R.id.edit_name)
                val phoneField = required<StripeEditText>(R.id.edit_phone)
                val postalCodeField = required<StripeEditText>(R.id.edit_postal_code)
                val stateField = required<StripeEditText>(R.id.edit_state)
                val cityWrap = required<TextInputLayout>(R.id.text_input_layout_city)
                val stateWrap = required<TextInputLayout>(R.id.text_input_layout_state)
                val line1Wrap = required<TextInputLayout>(R.id.text_input_layout_line_one)
                val line2Wrap = required<TextInputLayout>(R.id.text_input_layout_line_two)
                val nameWrap = required<TextInputLayout>(R.id.name_text_input_layout)
                val phoneWrap = required<TextInputLayout>(R.id.phone_text_input_layout)
                val postalWrap = required<TextInputLayout>(R.id.text_input_layout_zip)
                // The binding is this branch's return value, and the argument order must match the
                // binding constructor's parameter order.
                ShippingInfoBinding(widget, countryField, cityField, line1Field, line2Field, nameField, phoneField, postalCodeField, stateField, cityWrap, stateWrap, line1Wrap, line2Wrap, nameWrap, phoneWrap, postalWrap)
            }
            // Performs one blocking HTTPS request: it opens a connection for the request's URL,
            // lets ConnectionSetup configure it from the request, executes it and logs the
            // response at info level. Every failure is logged; an IOException is rethrown wrapped
            // with the URL, and any other Throwable is rethrown unchanged.
            4 -> {
                val client = captured0 as ApiClientHolder
                val request = captured1 as ApiRequest
                val target = request.url()
                // An http (not https) URL yields a connection that is not an HttpsURLConnection,
                // so this cast throws before any request is sent.
                val conn = URL(target).openConnection() as HttpsURLConnection
                ConnectionSetup.invoke(conn, request)
                val call = ApiCall(conn)
                // The URL is kept outside the try block so the catch block can name it in the
                // wrapped exception.
                val url = request.url()
                try {
                    val response = call.execute()
                    client.logger.info(response.toString())
                    response
                } catch (t: Throwable) {
                    client.logger.error("Exception while making Stripe API request", t)
                    when (t) {
                        is IOException -> throw ApiException.wrap(url, t)
                        else -> throw t
                    }
                }
            }
            // Passes the second capture to the sink exactly as it is, including null.
            5 -> {
                val sink = captured0 as ResultSink
                val result = captured1
                sink.accept(result)
                Unit
            }
            // Resolves the state against the shared default and stores the result in the ref,
            // where the caller reads it after invoke returns.
            6 -> {
                val state = captured1 as ResolvableState
                val holder = captured0 as Ref.ObjectRef<Any?>
                val defaultValue = ResultHolderKt.defaultValue
                val value = ObjectRefKt.resolve(state, defaultValue)
                holder.element = value
                Unit
            }
            // Builds a new view state that copies every snapshot field except the screen mode,
            // which becomes next. A selection that is not a SavedPaymentOption is stored as null.
            7 -> {
                val current = captured0 as PaymentSheetSnapshot
                val saved = current.selection as? SavedPaymentOption
                val next = captured1 as ScreenMode
                PaymentSheetViewState(current.isEnabled, next, current.isEditing, current.canEdit, current.isProcessing, current.primaryLabel, current.secondaryLabel, current.title, saved, current.config, current.footer)
            }
            // Hands the command to the captured callback; kind 12 has the same shape with a search
            // query.
            8 -> {
                val block = captured0 as (Any?) -> Unit
                val result = captured1 as PaymentSheetCommand
                block(result)
                Unit
            }
            9 -> {
                // Applies the semantics of every semantics node in the chain, from tail to head.
                val chain = (captured0 as LayoutNode).nodes
                // If the chain head's aggregate kind set lacks the bit tested with 8, no node in
                // the chain carries it, and the whole walk is skipped.
                if ((chain.head.aggregateChildKindSet and 8) != 0) {
                    var node: Modifier.Node? = chain.tail
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            // The stack is created only when a node has two or more matching
                            // delegates. It holds nodes still to be visited.
                            var stack: NodeStack? = null
                            var current: Modifier.Node? = node
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    val holder = captured1 as Ref.ObjectRef<SemanticsConfiguration>
                                    // A clearing node swaps in a fresh configuration, so semantics
                                    // applied by nodes visited before it are dropped from the
                                    // result held by the ref.
                                    if (current.clearsDescendantSemantics()) {
                                        val config = SemanticsConfiguration()
                                        holder.element = config
                                        config.isClearingSemantics = true
                                    }
                                    if (current.mergesDescendantSemantics()) {
                                        // The merging flag goes on whichever configuration is
                                        // current, including one just created by the clearing step
                                        // above.
                                        holder.element.isMergingSemantics = true
                                    }
                                    current.applySemantics(holder.element)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    // Counts the delegates that carry the bit. The first becomes
                                    // the next node to visit. From the second on, the held first
                                    // one and each further delegate go onto the stack. Example:
                                    // delegates A(bit), B(no bit), C(bit) leave A and C on the
                                    // stack and current null.
                                    var delegate: Modifier.Node? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        // With exactly one matching delegate, that delegate is
                                        // visited next without using the stack.
                                        continue
                                    }
                                }
                                // Takes the next pending node; the inner loop ends once this
                                // yields null.
                                current = ObjectRefKt.pop(stack)
                            }
                        }
                        // Moves from the tail toward the head, one parent at a time.
                        node = node.parent
                    }
                }
                Unit
            }
            // Places the coordinator through the lookahead delegate's placement scope if it has
            // one, otherwise through the owner's scope. A layer block selects placeWithLayer
            // instead of plain place.
            10 -> {
                val placeable = captured0 as PlacementHolder
                val scope = placeable.coordinator().lookaheadDelegate?.placementScope
                    ?: (PlacementScopeKt.scope(placeable.layoutNode) as AndroidViewsHolder).placementScope
                val placementInfo = captured1 as PlacementInfo
                val placement = placementInfo.layerBlock
                if (placement == null) {
                    scope.place(placeable.coordinator(), placementInfo.position, placementInfo.zIndex)
                } else {
                    scope.placeWithLayer(placeable.coordinator(), placementInfo.position, placementInfo.zIndex, placement)
                }
                Unit
            }
            11 -> {
                (captured0 as DrawScopeHolder).draw(captured1 as DrawInfo)
                Unit
            }
            // Wraps the query field's current text in a search query for the callback. The cast
            // throws if the text value is not a String.
            12 -> {
                val block = captured0 as (Any?) -> Unit
                val query = captured1 as AddressSearchModel
                val source = query.controller.queryField.text
                val result = SearchQuery(source.value as String)
                block(result)
                Unit
            }
            // Detaches an Android view holder: removes it without requesting a new layout pass,
            // removes its entries from both holder/layout-node maps, and sets its accessibility
            // importance back to 0 (auto).
            13 -> {
                val holder = captured0 as AndroidViewsHolder
                val nodeHolder = captured1 as AndroidViewHolder
                holder.androidViewsHandler.removeViewInLayout(nodeHolder)
                // The layout node removed from holderToLayoutNode is used as the key for
                // layoutNodeToHolder, so both maps drop the pair together.
                holder.androidViewsHandler.layoutNodeToHolder.remove(holder.androidViewsHandler.holderToLayoutNode.remove(nodeHolder))
                nodeHolder.setImportantForAccessibility(0)
                Unit
            }
            // Each delta compares a range's current value with the last one stored; a missing
            // range or missing stored value gives 0. Example: lastHorizontal 10 and a current
            // value of 25 give x = 15. The focused node's screen bounds are then refreshed and the
            // view is invalidated.
            14 -> {
                val holder = captured0 as MeasureState
                val action = holder.horizontalRange
                val node = holder.verticalRange
                val lastX = holder.lastHorizontal
                val lastY = holder.lastVertical
                val x = if (action != null && lastX != null) (action.value.invoke() as Number).toFloat() - lastX else 0.0f
                val y = if (node != null && lastY != null) (node.value.invoke() as Number).toFloat() - lastY else 0.0f
                if (x != 0.0f || y != 0.0f) {
                    val updated = captured1 as SemanticsOwnerHolder
                    val sourceId = updated.toVirtualId(holder.nodeId)
                    val current = updated.currentNodes()[updated.focusedId]
                    if (current != null) {
                        // An IllegalStateException while computing bounds is ignored, so the
                        // invalidate and subtree update below still run.
                        try {
                            val info = updated.focusedInfo
                            info?.setBoundsInScreen(updated.boundsInScreen(current))
                        } catch (_: IllegalStateException) {
                        }
                    }
                    updated.view.invalidate()
                    val sourceNode = updated.currentNodes()[sourceId]?.node
                    if (sourceNode != null) {
                        val target = sourceNode.layoutNode
                        if (target != null) {
                            // Ranges are recorded under the virtual id only when that id still
                            // maps to a node with a layout node.
                            if (action != null) {
                                updated.horizontalRanges.put(sourceId, action)
                            }
                            if (node != null) {
                                updated.verticalRanges.put(sourceId, node)
                            }
                            updated.onSubtreeChanged(target)
                        }
                    }
                }
                // The stored values are updated on every call, even when the delta is zero, so the
                // next call measures from now. The first call only records a baseline.
                if (action != null) {
                    val value = action.value.invoke() as Float
                    holder.lastHorizontal = value
                }
                if (node != null) {
                    val value = node.value.invoke() as Float
                    holder.lastVertical = value
                }
                Unit
            }
            15 -> {
                (captured0 as ComposeHostView).removeOnAttachStateChangeListener(captured1 as AttachListener)
                Unit
            }
            16 -> {
                (captured0 as LiveData<Any?>).removeObserver(captured1 as Observer<Any?>)
                Unit
            }
            // Only a Failed status triggers the activity's failure handling; any other status does
            // nothing.
            17 -> {
                val state = captured1 as LiveValue<PaymentUiState>
                if (state.value.status == PaymentUiStateType.Failed) {
                    val activity = captured0 as PollingActivity
                    activity.viewModel.handleFailure()
                }
                Unit
            }
            // Builds a text handler from the latest layout result and the controller's current
            // selection range. Kind 19 does the same for a field controller.
            18 -> {
                val value = (captured0 as LiveValue<*>).value as TextLayoutResult
                val controller = captured1 as TextController
                val range = (controller.state.selection as State<*>).value as TextRange
                Handler(controller, value, MapBuilder(range, value))
            }
            19 -> {
                val value = (captured0 as LiveValue<*>).value as TextLayoutResult
                val controller = captured1 as FieldController
                val range = (controller.state.selection as State<*>).value as TextRange
                ValueHandler(controller, value, MapBuilder(range, value))
            }
            // Returns the given Rect when there is one. Otherwise it builds one from the
            // viewport's size, or returns null when the viewport has no layout coordinates.
            20 -> {
                val result = captured0 as Rect?
                if (result != null) {
                    result
                } else {
                    val viewport = captured1 as ViewportNode
                    viewport.layoutCoordinates()?.let { ScreenKt.toDisplay(ChannelFactory.toSize(it.size())) }
                }
            }
            21 -> {
                val host = captured0 as EventDispatcher
                val action = captured1 as LiveValue<*>
                // Only the action's code is forwarded, wrapped as a payment event.
                val event = (action.value as PaymentAction).code
                val wrapped = PaymentEvent(event)
                host.dispatch(wrapped)
                Unit
            }
            22 -> {
                val items = captured1 as SheetItem
                val holder = captured0 as ScreenModelHolder
                // The factory's result is wrapped in an always-active state before it is pushed to
                // the holder's sink.
                val list = DispatcherFactory.create(holder, items)
                val active = AlwaysActiveState(list)
                holder.stateSink.push(active)
                Unit
            }
            // Closes the input session if there is one, then runs the callback in every case, even
            // when the session is null.
            23 -> {
                (captured0 as InputSession?)?.close()
                (captured1 as () -> Unit)()
                Unit
            }
            24 -> {
                val parameters = captured1 as SheetParameters
                val host = captured0 as SheetEventHandler
                // Only the parameters' id is forwarded, wrapped as a sheet event.
                val value = parameters.id
                val wrapped = PaymentSheetEvent(value)
                host.handle(wrapped)
                Unit
            }
            25 -> {
                val handler = captured1 as SheetCallback
                val inner = captured0 as EventReceiver
                // The callback is wrapped in an event wrapper and passed to the receiver.
                val wrapped = EventWrapper(handler)
                inner.receive(wrapped)
                Unit
            }
            else -> {
                // Handles every kind not listed above. It reports the initial event at most once
                // per flag: the flag is set after reporting, so later calls with the same flag do
                // nothing.
                val disposable = captured1 as MutableValue<Boolean>
                if (!disposable.value) {
                    (captured0 as EventReporter).report(InitialEvent)
                    disposable.value = true
                }
                Unit
            }
        }
}
