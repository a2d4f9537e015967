/*
 * Draws one of ten composable bodies chosen by [branch], each taking the Composer as p1 and change
 * flags as p2 and returning Unit. Every branch begins with the same test that lets the composer
 * skip the group. Several branches cache objects with rememberedValue and updateRememberedValue
 * inside a replaceable group, which is closed with end(false) before the cached value is used. The
 * bodies cover the car list screen wired to the view model, checkmarks for a selected promo code
 * or fleet, labels whose size is reported through a remembered state setter, theme and typography
 * wrappers, and a tappable card emitted as a column node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.carlist

import base.CalendarDay
import base.UnitValue
import callbacks.ActionCallback
import callbacks.ContentSlot
import callbacks.SuspendFunction2
import columns.Arrangements
import columns.ColumnPolicy
import composables.ComposableLambda
import composables.ComposableLambdas
import drawing.ClipModifiers
import drawing.Painters
import fonts.TextAlignment
import graphics.ColorUtils
import graphics.Shapes
import handlers.ActionAdapter
import layout.LayoutHelpers
import layout.SizeObserver
import material.IconImage
import app.compose.lambdas.ThemeTypography
import material.TypographyProvider
import nodes.NodeSetters
import observers.StateSetter
import outlined.ComposeOutlines
import app.promo.PromoIndexSink
import app.support.ui.TextProvider
import refs.FunctionRef0
import tormevan.rider.data.payment.RenlaLor
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.user.Fleet
import tormevan.rider.data.vehicle.Vehicle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.LiveValue
import androidx.compose.runtime.Applier
import runtime.RuntimeHelpers
import runtime.Slots
import androidx.compose.runtime.SkippableUpdater
import shapes.RoundedShapes
import strings.StringMapping
import app.compose.bridge.Dimens
import textstyle.AlignmentValue
import theme.AppTheme
import theme.Color2
import theme.ColorTokens
import theme.ThemedContent
import translations.StringResources
import ui.Alignments
import ui.EmptyModifier
import widgets.CarListScreens
import widgets.CheckmarkIcon
import widgets.Clickables
import widgets.Labels

// Composable content of the car list screens; [branch] picks which one is drawn.
class ComposeScreenLambda(
    val branch: Int,
    val subject: Any?,
    val content: Any?
) : SuspendFunction2<Any?, Any?, Any?> {
    /**
     * [subject] and [content] are cast to different types in each branch, so a branch number
     * paired with objects of the wrong types fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = p1 as Composer
                // Nothing changed since the last composition: skip the group.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    // This group holds only the back-press reference; it is rebuilt when the view
                    // model instance changes or the slot is still empty, so a new view model never
                    // keeps a callback bound to the old one.
                    impl.startReplaceableGroup(-939310676)
                    val vm = subject as CarListViewModel
                    val vmChanged = impl.changedInstance(vm)
                    var backRef = impl.rememberedValue()
                    val empty = Slots.EMPTY
                    if (vmChanged || backRef === empty) {
                        val reference = FunctionRef0(
                            0, vm, CarListViewModel::class.java, "onBackButtonPressed",
                            "onBackButtonPressed()V", 0, 4
                        )
                        impl.updateRememberedValue(reference)
                        backRef = reference
                    }
                    // Every startReplaceableGroup is balanced by end(false) before the next group
                    // starts; unbalanced groups would put the slot table out of step.
                    impl.end(false)
                    val onBackClick = backRef as ActionCallback
                    // Title, vehicles and categories are all taken from this one response object.
                    val cars = vm.state.response
                    val title = cars.title
                    impl.startReplaceableGroup(-939301656)
                    val vmChangedAgain = impl.changedInstance(vm)
                    var clickRef = impl.rememberedValue()
                    if (vmChangedAgain || clickRef === empty) {
                        // Bound to onListItemClick, which takes an Int and a nullable Integer,
                        // matching the two-argument callback the screen receives.
                        clickRef = CarListFunctionRef(
                            2, vm, CarListViewModel::class.java, "onListItemClick",
                            "onListItemClick(ILjava/lang/Integer;)V", 0, 0
                        )
                        impl.updateRememberedValue(clickRef)
                    }
                    impl.end(false)
                    val onItemClick = clickRef as SuspendFunction2<*, *, *>
                    // The live value may hold null, which reaches the screen unchanged.
                    val liveValue = (content as LiveValue<*>).value as CalendarDay?
                    CarListScreens.CarListScreen(
                        onBackClick, title, cars.vehicles, cars.categories, onItemClick, liveValue, impl, 0
                    )
                }
            }

            1 -> {
                val composer = p1 as Composer
                // Same skip test as branch 0: with p2 = 6, 6 and 3 gives 2, so the body is skipped
                // if the composer is skipping; with p2 = 7 it gives 3 and the body runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val item = subject as TextProvider?
                    if (item is PromoIndexSink) {
                        val selectedCode = content as String?
                        if (selectedCode != null) {
                            val impl = composer as Composer
                            impl.startReplaceableGroup(1353079616)
                            if (item.code == selectedCode) {
                                CheckmarkIcon.show(null, impl, 48)
                            }
                            impl.end(false)
                        } else {
                            val impl = composer as Composer
                            impl.startReplaceableGroup(1353319556)
                            IconImage.draw(
                                Painters.resource(impl, 2131231139), null, null, ColorTokens.TEXT, impl, 3120, 4
                            )
                            impl.end(false)
                        }
                    }
                }
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(1118935548)
                    var remembered = impl.rememberedValue()
                    // The size setter is created once for this slot and never rebuilt. It keeps
                    // the MutableState from the first composition even if content changes later.
                    if (remembered === Slots.EMPTY) {
                        remembered = StateSetter(content as MutableState<*>, 2)
                        impl.updateRememberedValue(remembered)
                    }
                    // The remembered setter is wrapped in a SizeObserver that is passed as the
                    // label's second argument.
                    val onMeasured = remembered as Function1<*, *>
                    impl.end(false)
                    val sizeObserver = SizeObserver(onMeasured)
                    val renlaLor = subject as RenlaLor
                    val name = renlaLor.name
                    val weight = TextAlignment.EMPHASIZED
                    val fontSize = Dimens.sp(16)
                    // Name in ACCENT, emphasized, 16 sp with 22 sp line height; branch 8 uses the
                    // same style for payment method titles.
                    Labels.label(
                        name, sizeObserver, ColorTokens.ACCENT, fontSize, null, weight, null, 0L, null, null,
                        Dimens.sp(22), 0, false, 1, null, null, impl, 199728, 3078, 56272
                    )
                }
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fleetId = (subject as Fleet).id
                    val selectedFleetId = content as Int?
                    if (selectedFleetId != null && fleetId == selectedFleetId) {
                        CheckmarkIcon.show(null, composer, 48)
                    }
                }
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The body typography of [subject] is provided around [content], wrapped as
                    // ThemedContent with 0; branch 7 wraps it with 1.
                    TypographyProvider.provide(
                        (subject as ThemeTypography).body,
                        ComposableLambdas.create(composer, -952368470, ThemedContent(content as ComposableLambda?, 0)),
                        composer,
                        48
                    )
                }
            }

            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-798818894)
                    // As in branch 2, the setter is built only on an empty slot and so stays bound
                    // to the first MutableState.
                    var remembered = impl.rememberedValue()
                    if (remembered === Slots.EMPTY) {
                        remembered = StateSetter(content as MutableState<*>, 7)
                        impl.updateRememberedValue(remembered)
                    }
                    val onMeasured = remembered as Function1<*, *>
                    impl.end(false)
                    val sizeObserver = SizeObserver(onMeasured)
                    // Regular weight, TEXT color, 14 sp with 19 sp line height, unlike the
                    // emphasized ACCENT labels of branches 2 and 8.
                    val weight = TextAlignment.REGULAR
                    val fontSize = Dimens.sp(14)
                    val color = ColorTokens.TEXT
                    val lineHeight = Dimens.sp(19)
                    Labels.label(
                        subject as String?, sizeObserver, color, fontSize, null, weight, null, 0L, null, null,
                        lineHeight, 0, false, 1, null, null, impl, 199728, 3078, 56272
                    )
                }
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the vehicle's model is handed to the slot, with 0 as its change flags.
                    val model = (content as Vehicle).model
                    (subject as ContentSlot<Any?, Any?, Any?, Any?>).invoke(model, composer, 0)
                }
            }

            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val themed = ComposableLambdas.create(
                        composer, 832525884, ThemedContent(content as ComposableLambda?, 1)
                    )
                    // A null [subject] is passed as is as the palette argument, together with the
                    // wrapped content.
                    AppTheme.Provide(subject as Color2?, null, themed, composer, 384, 2)
                }
            }

            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-970849472)
                    var remembered = impl.rememberedValue()
                    if (remembered === Slots.EMPTY) {
                        remembered = StateSetter(content as MutableState<*>, 29)
                        impl.updateRememberedValue(remembered)
                    }
                    val onMeasured = remembered as Function1<*, *>
                    impl.end(false)
                    val sizeObserver = SizeObserver(onMeasured)
                    val paymentMethod = subject as PaymentMethod
                    Labels.label(
                        paymentMethod.title, sizeObserver, ColorTokens.ACCENT, Dimens.sp(16), null,
                        TextAlignment.EMPHASIZED, null, 0L, null, null, Dimens.sp(22), 0, false, 1, null, null,
                        impl, 199728, 3078, 56272
                    )
                }
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val empty = EmptyModifier.INSTANCE
                    // Spacing 24 is used on three sides here and on all four sides of the
                    // clickable modifier below; the top here gets 32.
                    val spacing = 24f
                    val clipped = ClipModifiers.clip(
                        androidx.compose.foundation.layout.a_2.o(empty, spacing, 32f, spacing, 0.0f, 8),
                        RoundedShapes.rounded(16)
                    )
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-1555553176)
                    // The palette comes from the LocalPalette composition local, so the card
                    // follows the surrounding theme.
                    val localPalette = AppTheme.LocalPalette
                    val palette = impl.consume(localPalette) as Color2
                    impl.end(false)
                    val background = androidx.compose.foundation.a_2.b(
                        clipped, ColorUtils.withAlpha(palette.primary(), 0.1f), Shapes.RECTANGLE
                    )
                    impl.startReplaceableGroup(911989888)
                    val onClick = subject as ActionCallback?
                    val clickChanged = impl.changed(onClick)
                    var remembered = impl.rememberedValue()
                    // Rebuilt whenever the onClick instance changes, so the card never calls a
                    // stale callback; a null onClick still gets an adapter.
                    if (clickChanged || remembered === Slots.EMPTY) {
                        remembered = ActionAdapter(20, onClick)
                        impl.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as ActionCallback
                    impl.end(false)
                    val cardModifier = androidx.compose.foundation.layout.a_2.n(
                        Clickables.clickable(background, null, false, clickAction, 15),
                        spacing, spacing, spacing, spacing
                    )
                    impl.startReplaceableGroup(-483455358)
                    // The column lays out its children with TOP arrangement and START alignment.
                    val measurePolicy = ColumnPolicy.create(Arrangements.TOP, Alignments.START, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val constructor = NodeSetters.CONSTRUCTOR
                    val materializer = LayoutHelpers.materializerOf(cardModifier)
                    // The node can only be emitted into an Applier tree. Any other applier ends
                    // composition here with an exception.
                    if (impl.applier !is Applier<*>) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    // A new node is created on first insertion; on recomposition the existing node
                    // is reused and only the setters below run.
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.set(impl, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    RuntimeHelpers.set(impl, NodeSetters.SET_LOCALS, locals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is written only on insertion or when it differs from the stored
                    // value.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKey(keyHash, impl, keyHash, setKeyHash)
                    }
                    // Applies cardModifier to the node through its materializer before the
                    // children are emitted.
                    ComposeOutlines.invokeMaterializer(0, materializer, SkippableUpdater<Any?>(impl), impl, 2058660585)
                    val weight = TextAlignment.EMPHASIZED
                    val emojiSize = Dimens.sp(21)
                    val emojiColor = ColorTokens.TEXT
                    val emojiLineHeight = Dimens.sp(28)
                    // Both labels use emphasized weight, full width fraction 1.0 and
                    // AlignmentValue(3); this one shows a fixed character at 21 sp with 28 sp line
                    // height.
                    Labels.label(
                        "\ud83e\udd1d", androidx.compose.foundation.layout.d_2.e(empty, 1.0f), emojiColor, emojiSize,
                        null, weight, null, 0L, null, AlignmentValue(3), emojiLineHeight, 0, false, 0, null, null,
                        impl, 199734, 6, 63952
                    )
                    // Looks up the invite.friends key in the string resources held by [content].
                    val inviteText = StringMapping.rememberMappedString(
                        content as StringResources?, "invite.friends", impl
                    )
                    val inviteSize = Dimens.sp(16)
                    // The palette is read again in its own group to give the invite text the
                    // primary color.
                    impl.startReplaceableGroup(-1555553176)
                    val inviteColors = impl.consume(localPalette) as Color2
                    impl.end(false)
                    val inviteColor = inviteColors.primary()
                    val inviteLineHeight = Dimens.sp(24)
                    Labels.label(
                        inviteText, androidx.compose.foundation.layout.d_2.e(empty, 1.0f), inviteColor, inviteSize,
                        null, weight, null, 0L, null, AlignmentValue(3), inviteLineHeight, 0, false, 0, null, null,
                        impl, 199728, 6, 63952
                    )
                    // Closes the node and column groups that were opened before the node was
                    // emitted.
                    ComposeOutlines.endColumn(impl, false, true, false, false)
                }
            }
        }
        // Every branch, including those that skip, returns Unit.
        return UnitValue.INSTANCE
    }
}
