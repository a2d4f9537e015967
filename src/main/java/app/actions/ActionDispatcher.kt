/*
 * Bundles many unrelated single-argument callbacks into one class: each instance holds a kind code
 * and a target, and invoke casts both the argument and the target to whatever that kind expects
 * before acting. The kinds cover form field mapping and validation, launcher selection, navigation
 * setup, graphics layer updates, job cancellation, stream closing, type formatting and tree
 * traversal. The casts are plain as casts, so pairing a kind with the wrong target throws
 * ClassCastException only when the callback runs. Any kind without its own branch falls into the
 * tree traversal branch.
 */
package app.actions

import address.AddressScreenContent
import address.AddressViewModel
import address.QueryUpdate
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import animation.SizeAnimations
import app.dispatch3.DispatchLambda
import callbacks.ScanAction
import cards.CardScanSupport
import checkout.CheckoutCallback
import checkout.CheckoutLauncherHost
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.colorspace.ColorSpace
import colorspace.ColorSpaces
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import composing.ContentLambda
import dagger.Lazy
import effects.DisposeAction
import elements.CardNumberConfig
import elements.CheckboxElement
import elements.ControlledElement
import elements.DropdownController
import elements.FieldError
import elements.FieldId
import elements.FixedLengthElement
import elements.FormElement
import address.Holder
import elements.InputElement
import elements.TextController
import address.ToggleViewModel
import elements.TrailingIcon
import entries.EntryStateHolder
import enums.EnumCodes
import events.EventNode
import events.StateEvent
import kotlinx.coroutines.Job
import flows.MutableValue
import form.FormFieldEntry
import hooks.OwnerHandle
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import launchers.LaunchRequest
import launchers.LauncherHost
import launching.CheckoutLauncher
import layer.LayerFunctions
import layer.ColorValue
import layer.LayerModifierNode
import layer.MutableLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import layout.LayoutUtils
import navhost.ControllerFactory
import navhost.DestinationBuilders
import nodes.TreeNode
import org.json.JSONObject
import payments.LauncherHolder
import player.PlayerHolder
import provide.ValueProvider
import reflection.TypeProjection
import requests.RequestHolder
import results.ResultLauncher
import runtime.LiveValue
import selection.SelectionRequest
import selection.SelectionResult
import selection.SelectionScreen
import tasks.PendingTask
import tracking.BoundsHolder
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import units.SizeValue

/** Single-argument callback whose behaviour is selected by [kind]. */
class ActionDispatcher(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Builds a kind 19 dispatcher whose target is the stream, so invoking it with any argument
     * closes that stream.
     */
    constructor(options: BitmapFactory.Options?, stream: InputStream?) : this(19, stream)

    /**
     * Builds a kind 13 dispatcher targeting the holder; invoking it returns a DisposeAction over
     * that holder.
     */
    constructor(holder: PlayerHolder?, owner: OwnerHandle?) : this(13, holder)

    /**
     * Several kinds ignore the argument (6, 13, 14, 15, 19, 26), and kinds with no meaningful
     * result return Unit.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val name = p0 as String
                // Kind 0 reports whether name is still free, meaning no path, query or fragment
                // argument of the pattern uses it. For a pattern with path arg id and query arg q,
                // "page" gives true and "id" gives false.
                val pattern = target as DeepLinkPattern
                val pathArgNames = pattern.pathArgNames
                val queryArguments = (pattern.queryArguments.value as Map<*, *>).values
                val list = ArrayList<String>()
                // A query argument can carry several names, so all of them are flattened into one
                // list before the check.
                for (argument in queryArguments as Iterable<QueryArgument>) {
                    list.addAll(argument.argNames)
                }
                return !(pathArgNames + list + (pattern.fragmentArgNames.value as List<String>)).contains(name)
            }
            1 -> {
                // Kind 1 resolves the form elements for a selected key, or every element when the
                // key is null, and prepares them before returning them.
                val key = p0 as String?
                val holder = target as Holder
                if (key != null) {
                    // Selection is only pushed when a key is given; a null key leaves the current
                    // selection as it is.
                    holder.section.controller.selection.select(key)
                }
                val groups = holder.groups
                val list: List<*>? = if (key != null) {
                    (groups.byKey as LinkedHashMap<*, *>)[key] as List<*>?
                } else {
                    groups.all as ArrayList<*>
                }
                // A key with no group yields an empty list rather than null, so the caller always
                // receives a list.
                val elements = list ?: emptyList<Any>()
                for (element in elements as Iterable<FormElement>) {
                    if (element.identifier() == FieldId.CardNumber) {
                        // Only card number fields whose text controller carries a CardNumberConfig
                        // get their trailing icon updated.
                        val cardConfig = ((element as? ControlledElement)?.controller as? TextController)
                            ?.config as? CardNumberConfig
                        if (cardConfig != null) {
                            val source = holder.source
                            val scanSupport = source as? CardScanSupport
                            // The scan icon is shown only when the source supports card scanning
                            // and reports it available for this key and environment. Otherwise
                            // null is written, which clears an icon left by an earlier selection.
                            val trailingIcon = if (scanSupport?.isAvailable(key, holder.environment) == true) {
                                TrailingIcon(2131232038, 2132018084, true, ScanAction(2, source))
                            } else {
                                null
                            }
                            (cardConfig.trailingIcon as MutableValue).update(trailingIcon)
                        }
                    }
                    // Initial values are applied to every returned element, not just to card
                    // fields.
                    element.applyValues(holder.initialValues)
                }
                return elements
            }
            // Kind 2 validates a toggle: an unchecked required toggle yields a FieldError, while a
            // checked or optional one yields null, meaning no error.
            2 -> return if (!(p0 as Boolean) && (target as ToggleViewModel).isRequired) {
                FieldError(2132018153, null)
            } else {
                null
            }
            3 -> {
                val checked = p0 as Boolean
                val identifier = (target as CheckboxElement).identifier
                // Kind 3 stores the checked state as the text "true" or "false" and always passes
                // true for the flag that kind 5 derives from length.
                val entry = FormFieldEntry(checked.toString(), true)
                return listOf(Pair(identifier, entry))
            }
            // Kind 4 maps a dropdown index to its key; an index outside the key list, including a
            // negative one, returns null instead of throwing.
            4 -> return (target as DropdownController).config.getKeys().getOrNull((p0 as Number).toInt()) as String?
            5 -> {
                val text = p0 as String
                val element = target as FixedLengthElement
                val identifier = element.identifier
                // The flag is true only at exact length: with a spec length of 4, "123" gives
                // false and "1234" gives true.
                val entry = FormFieldEntry(text, text.length == element.spec.length)
                return listOf(Pair(identifier, entry))
            }
            6 -> {
                (target as PendingTask).finish()
                return Unit
            }
            7 -> {
                // Kind 7 pairs the entry, which may be null, with the element's identifier.
                val entry = p0 as FormFieldEntry?
                return listOf(Pair((target as InputElement).identifier(), entry))
            }
            8 -> {
                val request = p0 as SelectionRequest?
                val launcher = (target as LauncherHost).launcher
                // An existing launcher on the host is wrapped with code 1; without one, the
                // incoming request is wrapped with code 0. Kind 10 follows the same rule.
                return if (launcher != null) LaunchRequest(1, launcher) else LaunchRequest(0, request)
            }
            9 -> {
                val bundle = p0 as Bundle?
                val controller = ControllerFactory.create(target as Context)
                controller.restoreState(bundle)
                return controller
            }
            10 -> {
                val request = p0 as SelectionRequest?
                val launcher = ((target as Lazy<*>).get() as LauncherHolder).launcher
                return if (launcher != null) DispatchLambda(1, launcher) else DispatchLambda(0, request)
            }
            11 -> {
                val node = target as LayerModifierNode
                // Kind 11 copies every layer property from the node into the scope. Some go
                // through setters, while others are compared directly and set their bit in
                // mutatedFields only when the value differs, so unchanged values leave the flags
                // untouched.
                val scope = p0 as MutableLayerScope
                scope.setScaleX(node.scaleX)
                scope.setScaleY(node.scaleY)
                scope.setAlpha(node.alpha)
                val translationX = node.translationX
                if (scope.translationX != translationX) {
                    scope.mutatedFields = scope.mutatedFields or 8
                    scope.translationX = translationX
                }
                scope.setTranslationY(node.translationY)
                scope.setShadowElevation(node.shadowElevation)
                val rotationX = node.rotationX
                if (scope.rotationX != rotationX) {
                    scope.mutatedFields = scope.mutatedFields or 0x100
                    scope.rotationX = rotationX
                }
                val rotationY = node.rotationY
                if (scope.rotationY != rotationY) {
                    scope.mutatedFields = scope.mutatedFields or 0x200
                    scope.rotationY = rotationY
                }
                val rotationZ = node.rotationZ
                if (scope.rotationZ != rotationZ) {
                    scope.mutatedFields = scope.mutatedFields or 0x400
                    scope.rotationZ = rotationZ
                }
                val cameraDistance = node.cameraDistance
                if (scope.cameraDistance != cameraDistance) {
                    scope.mutatedFields = scope.mutatedFields or 0x800
                    scope.cameraDistance = cameraDistance
                }
                scope.setTransformOrigin(node.transformOrigin)
                scope.setShape(node.shape)
                val clip = node.clip
                if (scope.clip != clip) {
                    scope.mutatedFields = scope.mutatedFields or 0x4000
                    scope.clip = clip
                }
                scope.setRenderEffect(node.renderEffect)
                scope.setAmbientShadowColor(node.ambientShadowColor)
                scope.setSpotShadowColor(node.spotShadowColor)
                val strategy = node.compositingStrategy
                // Compositing strategies are compared through strategiesEqual rather than !=, then
                // flagged in the same way.
                if (!LayerFunctions.strategiesEqual(scope.compositingStrategy, strategy)) {
                    scope.mutatedFields = scope.mutatedFields or 0x8000
                    scope.compositingStrategy = strategy
                }
                return Unit
            }
            12 -> {
                val entry = p0 as NavBackStackEntry?
                val stateHolder = target as EntryStateHolder
                return androidx.lifecycle.B_2(1, stateHolder, entry)
            }
            13 -> {
                val holder = target as PlayerHolder
                return DisposeAction(11, holder)
            }
            14 -> {
                ((target as RequestHolder).job as Job).cancel(null)
                return Unit
            }
            15 -> {
                (target as Job).cancel(null)
                return Unit
            }
            16 -> {
                val launcher = p0 as ResultLauncher?
                val host = target as CheckoutLauncherHost
                val component = host.component
                // Kind 16 reads the status bar colour, the enabled flag and the product set from
                // their providers on every call, so each launcher it builds reflects the current
                // values.
                val statusBarColor = host.statusBarColor.invoke() as Int?
                val onResult = CheckoutCallback(host, 0)
                val onCancel = CheckoutCallback(host, 1)
                val settings = component.settings
                val enabled = (settings.enabledProvider as ValueProvider).get() as Boolean
                val products = (settings.productsProvider as ValueProvider).get() as Set<*>?
                return CheckoutLauncher(onResult, onCancel, launcher, statusBarColor, true, enabled, products)
            }
            17 -> {
                val builder = p0 as NavGraphBuilder
                val activity = target as AddressElementActivity
                val inputContent = AddressScreenContent(activity, 0)
                // Kind 17 registers two destinations: the input screen and the autocomplete
                // screen. The autocomplete route takes one string argument named country.
                DestinationBuilders.addDestination(
                    builder, "InputAddress", null, null, null, null, null,
                    ContentLambda(true, 11906891, inputContent), 126
                )
                var type: ArgType? = ArgType.StringType
                if (type == null) {
                    type = ArgTypeResolver.fromValue(null)
                }
                val argument = DestinationArgument(type, false, null, false)
                val arguments = listOf(NamedArgument("country", argument))
                val autocompleteContent = AddressScreenContent(activity, 1)
                DestinationBuilders.addDestination(
                    builder, "Autocomplete?country={country}", arguments, null, null, null, null,
                    ContentLambda(true, 1704615618, autocompleteContent), 124
                )
                return Unit
            }
            18 -> {
                val query = p0 as String?
                val viewModel = target as AddressViewModel
                // Kind 18 runs the query update in viewModelScope, so the work is cancelled when
                // the view model is cleared.
                viewModel.viewModelScope.launch(block = QueryUpdate(viewModel, query, null))
                return Unit
            }
            19 -> {
                val stream = target as InputStream
                try {
                    stream.close()
                } catch (e: Throwable) {
                    // Errors while closing are ignored.
                }
                return Unit
            }
            20 -> {
                val event = p0 as StateEvent?
                val node = target as EventNode
                // Kind 20 hands the event to the node first and then to the optional onEvent
                // callback; a null callback is skipped.
                node.dispatch(event)
                val onEvent = node.onEvent
                onEvent?.invoke(event)
                return Unit
            }
            21 -> {
                // Kind 21 stores the layout's bounds, measured in root coordinates, on the holder.
                val bounds = LayoutUtils.boundsInRoot(p0 as LayoutCoordinates)
                (target as BoundsHolder).bounds = bounds
                return Unit
            }
            22 -> {
                val projection = p0 as TypeProjection
                val variance = projection.variance
                val result: String
                // Kind 22 formats a type projection. Variance 0 prints as a star; otherwise the
                // ordinal picks no prefix, "in " or "out ", so ordinal 2 over String gives "out
                // String".
                if (variance == 0) {
                    result = "*"
                } else {
                    val type = projection.type
                    val typeString = (type as? kotlin.jvm.internal.B_2)?.e(true) ?: type.toString()
                    result = when (EnumCodes.ordinal(variance)) {
                        0 -> typeString
                        1 -> "in ".plus(typeString)
                        2 -> "out ".plus(typeString)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return result
            }
            23 -> {
                val key = p0 as String?
                return Pair(key, (target as JSONObject).get(key).toString())
            }
            24 -> {
                (target as SelectionScreen).state.selectedIndex = (p0 as Number).toInt()
                return Unit
            }
            25 -> {
                (target as SelectionResult).index = (p0 as Number).toInt()
                return Unit
            }
            26 -> {
                val activity = target as PaymentAuthWebViewActivity
                if (activity.h().d.canGoBack()) {
                    activity.h().d.goBack()
                } else {
                    activity.f()
                }
                return Unit
            }
            27 -> {
                val state = (target as SizeAnimations).states.get(p0) as LiveValue<*>?
                val packed = if (state != null) (state.value as SizeValue).packed else 0L
                return SizeValue(packed)
            }
            28 -> {
                val color = p0 as AnimationVector4D
                // Kind 28 clamps the Lab components before building the colour: lightness and
                // alpha to 0..1, and both axes to -0.5..0.5. For example, lightness 1.3 and axisA
                // -0.7 become 1.0 and -0.5. The result is then converted into the target colour
                // space.
                val converted = ColorValue.convert(
                    LayerFunctions.color(
                        color.lightness.coerceIn(0.0f, 1.0f),
                        color.axisA.coerceIn(-0.5f, 0.5f),
                        color.axisB.coerceIn(-0.5f, 0.5f),
                        color.alpha.coerceIn(0.0f, 1.0f),
                        ColorSpaces.labSpace
                    ),
                    target as ColorSpace
                )
                return ColorValue(converted)
            }
            else -> {
                // Every unmatched kind lands here. A marked node sets the shared flag to false and
                // stops the traversal; any other node lets it continue.
                return if ((p0 as TreeNode).isMarked) {
                    (target as Ref.BooleanRef).element = false
                    TraverseDescendantsAction.CancelTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
        }
    }
}
