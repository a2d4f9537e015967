/*
 * Implements one three-argument function whose branch is chosen by invoke, with title holding the
 * single captured value that each branch casts to its own type. Branches 0 and 9 are layout
 * measure blocks. Branches 1, 3, 4, 12 and 13 are composable modifier factories, most remembering
 * objects keyed on their inputs; 6, 8, 11, 16 and the fallback emit UI; 10 returns a fixed
 * transition; and 2, 5, 7, 14 and 15 are plain mappers with no composer. Branches 1 and 0
 * cooperate: 1 keeps a remembered MeasureCache current and wraps it in a new DispatchLambda with
 * invoke 0, which reads the cache's packed minimum size while measuring. Every startGroup here is
 * closed by end(false) before its branch returns.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import actions.ActionCallback
import address.CountriesSection
import address.CountryFlag
import address.CountryRow
import address.SelectableCountriesSection
import address.SuggestedCountriesSection
import animation.AnimationSpecs
import animation.DpAnimations
import animation.Easings
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import app.compose.bridge.ImageViews
import app.compose.bridge.Ranges
import app.compose.bridge.SheetStates
import app.compose.bridge.Texts
import androidx.compose.material.TabPosition
import app.paymentsheet.AccountViewModel
import app.paymentsheet.Institution
import app.paymentsheet.ReviewModel
import app.paymentsheet.ViewModelCallback
import app.ui.BackHandlers
import app.ui.EntryLists
import app.ui.SheetContent
import app.ui2.ButtonStates
import app.ui2.ImageRequests
import app.ui2.ModifierFactory
import app.ui2.Painters
import app.ui2.RemoteImages
import app.ui2.StepViews
import androidx.compose.foundation.layout.BoxScope
import container.OffsetState
import flows.StateFlows
import androidx.compose.ui.text.font.FontFamily
import font.FontWeightValue
import foundation.CallbackModifier
import androidx.compose.foundation.layout.ColumnScope
import foundation.FlowStep
import foundation.InsetsModifier
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.RowScope
import foundation.Spacers
import functions.ContentSlot
import handlers.HandlerLambda
import handlers.PendingAction
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import lookup.CountryLookup
import model.CountryCode
import model.LoadedContent
import model.Selection
import node.NodeSetters
import nodes.NodeUpdates
import platform.LocalValues
import payment.PaymentOption
import purchase.PrimaryAction
import redirect.CollectEventsTask
import redirect.HandleEventTask
import redirect.RedirectViewModel
import redirect.SelectionCallback
import review.ReviewMapper
import review.ReviewStep
import runtime.ComposeRuntime
import androidx.compose.runtime.MutableState
import runtime.Sentinel
import runtime.Slots
import androidx.compose.runtime.State
import runtime.UiComposer
import runtime.UiComposerImpl
import androidx.compose.runtime.SkippableUpdater
import selection.HandleState
import selection.SelectionDefaults
import selection.SizeLambda
import state.CountryPickerState
import kotlinx.coroutines.flow.FlowCollector
import styling.StyleResolver
import tasks.ValueHandler
import androidx.compose.ui.text.TextStyle
import ui.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp
import unit.PackedSize
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Constraints

/**
 * title is untyped, so pairing an invoke value with a title of the wrong type fails with a
 * ClassCastException at that branch's first cast; the same holds for p1 to p3.
 */
class DispatchLambda(
    @JvmField val invoke: Int,
    @JvmField val title: Any?,
) : Lambda<Any?>(3), ContentSlot {
    /**
     * For composable branches p2 is the composer and p3 the changed bitmask boxed as a Number; for
     * measure branches p3 holds Constraints, whose packed value is read through value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any invoke value outside 0..16 falls to the last branch, which expects a
        // RowScope.
        return when (this.invoke) {
            0 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = (p3 as Constraints).value
                androidx.compose.foundation.layout.d_2.b(Modifier, 0.0f, 3)
                // Packed minimum size: width in the high 32 bits, height in the low 32 bits.
                val minSize = (title as MeasureCache).minSize
                // Each packed dimension is clamped into the incoming min..max range for its axis
                // before being passed to Constraints.copy; e.g. a packed width of 120 with widths
                // 0..100 gives 100, while a packed height of 40 with heights 0..200 stays 40.
                val placeable = measurable.measure(
                    Constraints.copy(
                        constraints,
                        Ranges.coerceIn(
                            (minSize shr 32).toInt(),
                            Constraints.minWidth(constraints),
                            Constraints.maxWidth(constraints)
                        ),
                        0,
                        Ranges.coerceIn(
                            (minSize and 0xffffffffL).toInt(),
                            Constraints.minHeight(constraints),
                            Constraints.maxHeight(constraints)
                        ),
                        0,
                        10
                    )
                )
                // The layout takes the placeable's measured size, and placement is handed to
                // PlacementLambda with that placeable.
                scope.layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(placeable, 0))
            }

            1 -> {
                p1 as Modifier
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(1582736677)
                // These three values are the inputs that both remember blocks below and the cache
                // refresh check depend on.
                val density = composerImpl.consume(LocalValues.DENSITY) as Density
                val fontLoader = composerImpl.consume(LocalValues.FONT_LOADER) as FontFamily.Resolver
                val layoutDirection = composerImpl.consume(LocalValues.LAYOUT_DIRECTION) as LayoutDirection
                composerImpl.startGroup(511388516)
                val style = title as TextStyle
                // The resolved style is recomputed only when the style or layout direction differs
                // from the last composition; otherwise the remembered TextStyle is reused.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var resolved = composerImpl.rememberedValue()
                if (styleChanged || resolved === Slots.EMPTY) {
                    resolved = StyleResolver.resolveDefaults(style, layoutDirection)
                    composerImpl.updateRememberedValue(resolved)
                }
                composerImpl.end(false)
                val resolvedStyle = resolved as TextStyle
                composerImpl.startGroup(511388516)
                val fontChanged = composerImpl.changed(fontLoader) or composerImpl.changed(resolvedStyle)
                var typefaceValue = composerImpl.rememberedValue()
                if (fontChanged || typefaceValue === Slots.EMPTY) {
                    val span = resolvedStyle.span
                    val family = span.fontFamily
                    // Missing span values fall back before resolving: weight to
                    // FontWeightValue.DEFAULT, style to 0 and synthesis to 1, so only the family
                    // is passed to the resolver as found.
                    val fontWeight = span.fontWeight ?: FontWeightValue.DEFAULT
                    val fontStyle = span.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = span.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.value else 1
                    typefaceValue = fontLoader.resolve(family, fontWeight, styleValue, synthesisValue)
                    composerImpl.updateRememberedValue(typefaceValue)
                }
                composerImpl.end(false)
                // The resolver's result is kept as a State, and its value is read when the cache
                // is first built and again on every call.
                val typefaceState = typefaceValue as State<Any?>
                composerImpl.startGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                // The cache is created only on first composition and is not keyed on any input, so
                // after that its fields are kept current only by the comparison that follows.
                if (remembered === Slots.EMPTY) {
                    val initialTypeface = typefaceState.value
                    val newCache = MeasureCache()
                    remembered = newCache
                    newCache.layoutDirection = layoutDirection
                    newCache.density = density
                    newCache.fontLoader = fontLoader
                    newCache.style = style
                    newCache.typeface = initialTypeface
                    newCache.minSize = TextSizing.minSize(style, density, fontLoader)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val cache = remembered as MeasureCache
                val typeface = typefaceState.value
                // Recompute the cached minimum size whenever one of its inputs changed.
                if (layoutDirection !== cache.layoutDirection || density != cache.density || fontLoader != cache.fontLoader ||
                    resolvedStyle != cache.style || typeface != cache.typeface
                ) {
                    // Layout direction was compared by reference and the other inputs with equals;
                    // the cache is mutated in place, and the typeface only triggers the refresh
                    // without being an argument to TextSizing.minSize.
                    cache.layoutDirection = layoutDirection
                    cache.density = density
                    cache.fontLoader = fontLoader
                    cache.style = resolvedStyle
                    cache.typeface = typeface
                    cache.minSize = TextSizing.minSize(resolvedStyle, density, fontLoader)
                }
                // A fresh DispatchLambda(0, cache) is made on every call, but it wraps the same
                // remembered cache, so the measure branch sees the minSize stored by the latest
                // composition.
                val result = androidx.compose.ui.layout.a_2.b(Modifier, DispatchLambda(0, cache))
                composerImpl.end(false)
                result
            }

            2 -> {
                val list = p1 as List<*>
                val selected = p2 as Boolean?
                val booleanValue = p3 as Boolean
                val actionCallback = title as ActionCallback
                var result: Any? = null
                // When selected is null, EntryLists.build is never called and an empty list is
                // returned.
                if (selected != null) {
                    val enabled = actionCallback.enabled
                    // Both flags are gated by actionCallback.enabled; e.g. with enabled false both
                    // are false whatever the inputs are.
                    val first = booleanValue && enabled
                    val second = selected && enabled
                    // checkAvailable is invoked on every call that gets past the null check.
                    val available = actionCallback.checkAvailable.invoke() as Boolean
                    result = EntryLists.build(list, first, second, actionCallback.options, true, available)
                }
                result ?: emptyList<Any?>()
            }

            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(1980580247)
                val density = composerImpl.consume(LocalValues.DENSITY) as Density
                composerImpl.startGroup(-492369756)
                var sizeValue = composerImpl.rememberedValue()
                if (sizeValue === Slots.EMPTY) {
                    // The size state is created once, starting from a packed size of 0, and the
                    // same state object is handed to both onMeasured and onSize.
                    sizeValue = ComposeRuntime.mutableStateOf(PackedSize(0L), Sentinel.STATE_POLICY)
                    composerImpl.updateRememberedValue(sizeValue)
                }
                composerImpl.end(false)
                val sizeState = sizeValue as MutableState<Any?>
                val handleState = title as HandleState
                // onMeasured is built anew on every call, while onSize below is reused until
                // sizeState or density changes.
                val onMeasured = MultiLambda(2, handleState, sizeState)
                composerImpl.startGroup(-753410549)
                val changed = composerImpl.changed(sizeState) or composerImpl.changed(density)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === Slots.EMPTY) {
                    remembered = SizeLambda(density, sizeState, 1)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onSize = remembered as Function1<Any?, Any?>
                composerImpl.end(false)
                val animation = SelectionDefaults.ANIMATION
                // Both callbacks are attached through ModifierFactory.composed, chained onto the
                // caller's modifier.
                val result = ModifierFactory.composed(modifier, ModifierHooks(onMeasured, onSize))
                composerImpl.end(false)
                result
            }

            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-398757863)
                val metrics = title as TabPosition
                val targetSize = metrics.size
                val easing = Easings.DEFAULT
                // Size and offset each animate toward the current TabPosition values, using
                // identically configured tween specs that are created separately.
                val sizeAnimation = DpAnimations.animate(
                    targetSize,
                    AnimationSpecs.tween(250, 0, easing, 2),
                    null,
                    composerImpl,
                    0,
                    12
                )
                val offsetSpec = AnimationSpecs.tween(250, 0, easing, 2)
                val offsetAnimation = DpAnimations.animate(metrics.offset, offsetSpec, null, composerImpl, 0, 12)
                // The returned modifier uses the animated offset and size values read at this
                // call, not the targets.
                val result = androidx.compose.foundation.layout.d_2.t(
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.d_2.x(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            Alignments.INDICATOR_ALIGNMENT,
                            2
                        ),
                        (offsetAnimation.value as Dp).value,
                        0.0f,
                        2
                    ),
                    (sizeAnimation.value as Dp).value
                )
                composerImpl.end(false)
                result
            }

            5 -> {
                val query = p1 as String
                val countries = p2 as List<CountryCode>
                val current = p3 as CountryCode
                val pickerState = title as CountryPickerState
                val section: CountriesSection
                // The selectable list is shown only when search is enabled and the query is
                // non-empty; otherwise a flag or suggestion section is returned.
                if (pickerState.searchEnabled && query.length > 0) {
                    val unknown = CountryCode.Unknown
                    val fallbackRow = CountryRow(unknown.code, Texts.fromResource(2132018122), unknown.flagRes)
                    var selectedRow: CountryRow? = null
                    // The selected row is the only country when exactly one is given, else the
                    // current country unless it is Unknown; e.g. countries [A] with current B
                    // selects A, and countries [A, B] with current Unknown falls back to the
                    // Unknown row.
                    if (countries.size == 1) {
                        val only = countries[0]
                        selectedRow = CountryRow(only.code, Texts.fromString(only.displayName), only.flagRes)
                    } else {
                        when (current) {
                            CountryCode.Unknown -> {}
                            else -> {
                                selectedRow = CountryRow(current.code, Texts.fromString(current.displayName), current.flagRes)
                            }
                        }
                    }
                    val rows = countries.map { CountryRow(it.code, Texts.fromString(it.displayName), it.flagRes) }
                    section = SelectableCountriesSection(
                        Texts.fromResource(2132018123),
                        countries.size < 2,
                        selectedRow ?: fallbackRow,
                        rows
                    )
                } else {
                    val store = pickerState.lastUsed
                    // A last-used entry takes precedence over the query, so the query is looked up
                    // only when the store has no current entry.
                    if (store.current() != null) {
                        section = CountryFlag(store.current()!!.details.country.flagRes, false, null, 10)
                    } else {
                        val matches = CountryLookup.matching(query)
                        // Matches are split after the third: with five matches, three go to top
                        // and two to rest; with three or fewer, rest is empty.
                        val top = matches.map { CountryFlag(it.flagRes, false, null, 10) }.take(3)
                        val rest = matches.map { CountryFlag(it.flagRes, false, null, 10) }.drop(3)
                        section = SuggestedCountriesSection(top, rest)
                    }
                }
                section
            }

            6 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as UiComposer
                var changed = (p3 as Number).toInt()
                // Example: changed 0 with an unchanged scope becomes 2; 2 and 0x5b is 2, not 18,
                // so the body runs, while 18 with a skipping composer returns at once.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (!(composer as UiComposerImpl).changed(scope)) 2 else 4)
                }
                if ((changed and 0x5b) == 18) {
                    val skippingComposer = composer as UiComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val sheetState = SheetStates.rememberState(composer)
                val viewModel = title as RedirectViewModel
                // Until viewModel.ready is true, selection and pending actions come from constant
                // empty flows; ready is reread on each composition, so the view model's flows are
                // used once it flips.
                val selectionState = ComposeRuntime.collectAsState(
                    if (viewModel.ready.value as Boolean) viewModel.screenState().selection else StateFlows.stateOf(emptySet<Any?>()),
                    composer
                )
                val pendingState = ComposeRuntime.produceState(
                    null,
                    if (viewModel.ready.value as Boolean) viewModel.screenState().actions else StateFlows.stateOf(emptyList<Any?>()),
                    CollectEventsTask(viewModel, null),
                    composer
                )
                val composerImpl = composer as UiComposerImpl
                // The group wraps the conditional effect and back handler, so the slots after it
                // line up the same whether or not an action is pending.
                composerImpl.startGroup(-1918910316)
                if ((pendingState.value as PendingAction?) != null) {
                    val action = pendingState.value as PendingAction
                    ComposeRuntime.launchedEffect(composerImpl, HandleEventTask(viewModel, null), action)
                    BackHandlers.handle(false, MultiLambda(27, viewModel, pendingState), composerImpl, 0, 1)
                }
                composerImpl.end(false)
                val pending = pendingState.value as PendingAction?
                val onFirst = SelectionCallback(viewModel, selectionState, 0)
                val onSecond = SelectionCallback(viewModel, selectionState, 1)
                // The pending value may be null, and SheetContent receives it either way; only the
                // bits of changed under 0xe are forwarded, with 0x1240 ORed in, so 2 becomes
                // 0x1242.
                SheetContent.render(
                    scope,
                    pending,
                    viewModel.config,
                    sheetState,
                    onFirst,
                    onSecond,
                    composerImpl,
                    changed and 0xe or 0x1240
                )
                Unit
            }

            7 -> {
                val selected = p1 as Boolean?
                val text = p2 as String
                val enabled = p3 as Boolean
                val viewModel = title as AccountViewModel
                // The account state is read once per call from the holder's current value; loaded
                // is true only when its content is a LoadedContent.
                val accountState = viewModel.stateHolder.current.accountState
                val loading = accountState.isLoading
                val items = accountState.items()
                val action = PrimaryAction.Pay
                val loaded = accountState.content is LoadedContent
                ButtonStates.create(
                    selected,
                    text,
                    loading,
                    action,
                    enabled,
                    items,
                    null,
                    ViewModelCallback(viewModel, 0),
                    ViewModelCallback(viewModel, 1),
                    loaded
                )
            }

            8 -> {
                p1 as BoxScope
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                // The BoxScope and changed bits are not consulted here: a spacer is emitted first,
                // then the icon.
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.o(Modifier, 1f))
                val painter = Painters.painter(composer, 2131231959)
                val iconModifier = androidx.compose.foundation.layout.d_2.l(Modifier, 8f)
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-695104652)
                val state = title as State<Any?>
                val changed = composerImpl.changed(state)
                var remembered = composerImpl.rememberedValue()
                // The StateLambda is rebuilt only when the State object given as title changes;
                // its value is not read here.
                if (changed || remembered === Slots.EMPTY) {
                    remembered = StateLambda(state, 4)
                    composerImpl.updateRememberedValue(remembered)
                }
                val block = remembered as Function1<Any?, Any?>
                composerImpl.end(false)
                ImageViews.image(
                    painter,
                    null,
                    androidx.compose.ui.graphics.a_2.a(iconModifier, block),
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    56,
                    120
                )
                Unit
            }

            9 -> {
                val scope = p1 as MeasureScope
                // Unlike branch 0, the child is measured with the incoming constraints unchanged
                // and the layout matches its size; placement goes to HandlerLambda with the
                // OffsetState.
                val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
                val width = placeable.width
                val height = placeable.height
                val offsetState = title as OffsetState
                scope.layout(width, height, emptyMap(), HandlerLambda(23, placeable, offsetState))
            }

            10 -> {
                p1 as AnimatedContentTransitionScope<*>
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                // An empty group is opened and closed, and the result is always the
                // ContentTransform captured in title, regardless of the transition scope.
                composerImpl.startGroup(438406499)
                composerImpl.end(false)
                title as ContentTransform
            }

            11 -> {
                val nodeComposer = (p1 as SkippableUpdater<Any?>).composer
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                // The key hash and materialized modifier come from the outer composer, while the
                // node updates are written through the updater's composer.
                val keyHash = (composer as UiComposerImpl).compoundKeyHash
                val materialized = ModifierFactory.materialize(composer, title as Modifier)
                val composerImpl = nodeComposer as UiComposerImpl
                composerImpl.startGroup(509942095)
                ComposeRuntime.updateNode(composerImpl, NodeSetters.SET_MODIFIER, materialized)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The composite key is written on insertion or when the stored value differs from
                // the current hash; e.g. a newly inserted node always gets it, and a later pass
                // with the same hash skips the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.setCompositeKey(keyHash, composerImpl, keyHash, setKeyHash)
                }
                composerImpl.end(false)
                Unit
            }

            12 -> {
                p1 as Modifier
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-1608161351)
                composerImpl.startGroup(1157296644)
                val callback = title as Function1<Any?, Any?>
                val changed = composerImpl.changed(callback)
                var remembered = composerImpl.rememberedValue()
                // CallbackModifier is rebuilt only when the callback differs from the last one, so
                // the same instance is returned across recompositions with an equal callback.
                if (changed || remembered === Slots.EMPTY) {
                    remembered = CallbackModifier(callback)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val modifier = remembered as CallbackModifier
                composerImpl.end(false)
                modifier
            }

            13 -> {
                p1 as Modifier
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-1415685722)
                composerImpl.startGroup(1157296644)
                val source = title as WindowInsets
                val changed = composerImpl.changed(source)
                var remembered = composerImpl.rememberedValue()
                // In the same way, one InsetsModifier instance is returned for as long as the
                // WindowInsets value is unchanged.
                if (changed || remembered === Slots.EMPTY) {
                    remembered = InsetsModifier(source)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val modifier = remembered as InsetsModifier
                composerImpl.end(false)
                modifier
            }

            14 -> {
                val collector = p1 as FlowCollector<Any?>
                val handler = title as ValueHandler
                // p2 is ignored; the value in p3 goes to FlowStep along with the handler and
                // collector.
                FlowStep(p3, handler, collector, 6)
            }

            15 -> {
                val option = p1 as PaymentOption
                val selection = p2 as Selection
                val list = p3 as List<*>
                // This is a pure mapping with no composer; the arguments are passed through in
                // their given order.
                ReviewMapper.map(option, selection, list)
            }

            16 -> {
                p1 as BoxScope
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                // The step is always Complete, and the incoming changed bits are not checked, so
                // this body never skips.
                val step = ReviewStep.Complete
                StepViews.progress(title as ReviewModel, step, null, composer, 56)
                Unit
            }

            else -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                // This fallback skips with mask 0x51 and target 16 rather than the 0x5b/18 test
                // used above; e.g. a changed value of 16 skips when the composer is skipping,
                // while 17 gives 17 and renders.
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                RemoteImages.image(
                    ImageRequests.request((title as Institution).icon, true),
                    null,
                    Alignments.IMAGE_ALIGNMENT,
                    androidx.compose.foundation.layout.d_2.t(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.a_2.k(Modifier, 4f),
                            16f
                        ),
                        24f
                    ),
                    composer,
                    3504
                )
                Unit
            }
        }
    }
}
