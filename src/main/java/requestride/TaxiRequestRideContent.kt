/*
 * Draws the ride-request screen content as one composable invoke. It starts with an optional
 * notice row for the selected taxi class. Below that comes a sheet column holding a horizontally
 * scrollable row of class cards, an optional schedule description, the pickup and destination
 * address rows, and a payment row with an optional comment field. The sheet ends with a request
 * button area that can carry a schedule shortcut. All inputs are read-only constructor fields.
 * Each click handler and derived value is reused from the composer slot and rebuilt only when one
 * of its change checks is true or the slot holds `L0.l.a`. Every layout starts with the same a0,
 * d0, node and Fd.l.x sequence and is later closed by a run of w and v calls, so openings and
 * closings must stay balanced.
 */
package requestride

import D0.w1_2

import androidx.compose.runtime.MutableIntState
import L0.z0_2

import actions.ClickAction
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

import callbacks.CallbackAction

import content.RequestButtonContent

import d1.Q_2

import dimens.Dimens

import app.ui.RequestAddressRow
import app.ui.L4_2
import app.ui.O5_2
import app.ui.R7_2
import app.ui.AppText
import app.ui.LoadingButton

import app.compose.bridge.A2_2
import app.compose.bridge.C2_2
import app.compose.bridge.y2_2

import app.ui2.b4_2
import app.ui2.d0_2

import kotlin.jvm.functions.Function1

import localization.Localizer

import q1.W_2

import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.TaxiClass
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess

import s0.i0_2
import s0.k0_2

import theme.AppColors
import theme.ThemeColors
import theme.ThemeLocals

/**
 * Holds every value the request sheet needs, so one instance describes one frame of the screen.
 * `si` is compared with each class id to pick the bordered card and is handed to the card click
 * handler. `mapsReadableAddress` supplies the day and time for the schedule label. `onAction` is
 * shared by the comment, schedule and request handlers. `isLoading` goes straight to the request
 * button.
 */
class TaxiRequestRideContent(
    val selectedTaxiClass: TaxiClass?,
    val mapsReadableAddress: ScheduledPickup?,
    val taxiClassesResponseSuccess: TaxiClassesResponseSuccess,
    val args: TaxiRequestRideArgs,
    val si: MutableIntState,
    val infoTitle: String,
    val infoSubtitle: String,
    val infoImage: String,
    val onInfoClick: hg.a_2,
    val onAction: Function1<Any?, Any?>,
    val comment: String,
    val localizer: Localizer,
    val scheduleConfirmed: Boolean,
    val onRequestRide: Function1<Any?, Any?>,
    val isLoading: Boolean,
) : hg.d_2 {

    /**
     * Both arguments arrive untyped: the composer is cast to Composer and the changed flags to
     * Number. Any other types make the casts throw before anything is drawn.
     */
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composerParam = composerArg as Composer
        // The body is skipped only when the low two bits of the flags equal 2 and G() returns
        // true; then only U() runs. Example: flags 6 give 6 and 3 = 2, so G() decides; flags 3
        // give 3, so the body always runs.
        if (((changedArg as Number).toInt() and 3) != 2 || !composerParam.G()) {
            val composer = composerParam as Composer
            composer.a0(-483455358)
            // `modifier` is the base that every later modifier chain starts from, and
            // `topArrangement` with `startAlignment` are reused for the sheet column and the
            // comment text column.
            val modifier = X0.j_2.a
            val topArrangement = s0.m_2.c
            val startAlignment = X0.a_2.m
            val rootPolicy = s0.x_2.a(topArrangement, startAlignment, composer)
            composer.a0(-1323940314)
            val rootKeyHash = composer.P
            val rootLocalMap = composer.p()
            val nodeFactory = s1.i_2.b
            val rootContent = W_2.i(modifier)
            val applier = composer.a
            // When the composer's applier is not an Applier, L0.r_2.N() is called before the node
            // is set up; every layout below repeats this check.
            if (applier !is Applier<*>) {
                L0.r_2.N()
            }
            composer.d0()
            // With composer.O true a new node is made from nodeFactory, otherwise o0() is called;
            // each later layout has the same branch.
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = s1.i_2.e
            L0.r_2.c0(composer, setMeasurePolicy, rootPolicy)
            val setLocalMap = s1.i_2.d
            L0.r_2.c0(composer, setLocalMap, rootLocalMap)
            val setKeyHash = s1.i_2.f
            // The key hash read at the start of this layout is passed to Fd.l.w only when O is
            // true or P() no longer equals it.
            if (composer.O || composer.P() != rootKeyHash) {
                Fd.l.w(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            Fd.l.x(0, rootContent, z0_2(composer), composer, 2058660585)
            // Read once into a local so the notice banner and the request handler built further
            // down see the same selected class.
            val selectedClass = selectedTaxiClass
            // Icon of the banner above the sheet, if the selected class has a text for it
            val noticeIcon: Int? = if (selectedClass?.highlightText != null) {
                // Example: a class with both highlightText and infoText gets this first icon; one
                // with only infoText gets the second; no selected class, or neither text, gives
                // null and no banner at all.
                2131231192
            } else if (selectedClass?.infoText != null) {
                2131231166
            } else {
                null
            }
            composer.a0(611514601)
            val centerVertically = X0.a_2.k
            if (noticeIcon != null) {
                // The banner spans the full width; the horizontal padding value goes in the first
                // and third positions, the vertical one in the second and fourth.
                val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val noticeVerticalPadding = 5f
                val noticeHorizontalPadding = 24f
                val noticeModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, noticeHorizontalPadding,
                    noticeVerticalPadding, noticeHorizontalPadding, noticeVerticalPadding)
                val centerArrangement = s0.m_2.e
                composer.a0(693286680)
                val noticeRowPolicy = i0_2.a(centerArrangement, centerVertically, composer)
                composer.a0(-1323940314)
                val noticeKeyHash = composer.P
                val noticeLocalMap = composer.p()
                val noticeContent = W_2.i(noticeModifier)
                if (applier !is Applier<*>) {
                    L0.r_2.N()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.o0()
                }
                L0.r_2.c0(composer, setMeasurePolicy, noticeRowPolicy)
                L0.r_2.c0(composer, setLocalMap, noticeLocalMap)
                if (composer.O || composer.P() != noticeKeyHash) {
                    Fd.l.w(noticeKeyHash, composer, noticeKeyHash, setKeyHash)
                }
                Fd.l.x(0, noticeContent, z0_2(composer), composer, 2058660585)
                // The highlight color is used only when highlightText is set. A notice that comes
                // from infoText uses `Color.f`.
                val noticeColor: Long = if (selectedClass?.highlightText != null) {
                    AppColors.highlight
                } else {
                    Color.f
                }
                // The icon and the text at 163 share `noticeColor`, so both switch together
                // between the highlight color and `Color.f`.
                w1_2.a(d0_2.b(composer, noticeIcon), null, null, noticeColor, composer, 48, 4)
                // Uses the same precedence as `noticeIcon`: highlightText wins when both are set,
                // so icon, color and text come from the same source.
                val noticeText = selectedClass?.highlightText ?: selectedClass?.infoText ?: ""
                val noticeWeight = FontWeight.h
                val noticeFontSize = y2_2.d(14)
                val noticeLineHeight = y2_2.d(19)
                // The text gets a 4 offset from the icon, size 14 with line height 19, and the
                // same FontWeight.h as the price on each card.
                AppText.a(noticeText, androidx.compose.foundation.layout.a_2.o(modifier, 4f, 0.0f, 0.0f, 0.0f, 14),
                    noticeColor, noticeFontSize, null, noticeWeight, null, 0L, null, null, noticeLineHeight, 0, false,
                    1, null, null, composer, 199728, 3078, 56272)
                Fd.l.y(composer, false, true, false, false)
            }
            composer.t(false)
            // `sheetPadding` (24) is reused as the horizontal inset of the description, the
            // address divider and the button area, and as the second image size at 326.
            val sheetPadding = 24f
            val sheetClip = b4_2.a(modifier, z0.i_2.d(sheetPadding, sheetPadding, 0.0f, 0.0f, 12))
            val sheetBackground = Color.f
            val rectangleShape = Q_2.a
            // The sheet column is built from the clipped modifier, a `Color.f` background on
            // `Q_2.a`, and then s0.g_2.l over the result.
            val sheetModifier = s0.g_2.l(androidx.compose.foundation.a_2.b(sheetClip, sheetBackground, rectangleShape))
            composer.a0(-483455358)
            val sheetPolicy = s0.x_2.a(topArrangement, startAlignment, composer)
            composer.a0(-1323940314)
            val sheetKeyHash = composer.P
            val sheetLocalMap = composer.p()
            val sheetContent = W_2.i(sheetModifier)
            if (applier !is Applier<*>) {
                L0.r_2.N()
            }
            composer.d0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.o0()
            }
            L0.r_2.c0(composer, setMeasurePolicy, sheetPolicy)
            L0.r_2.c0(composer, setLocalMap, sheetLocalMap)
            if (composer.O || composer.P() != sheetKeyHash) {
                Fd.l.w(sheetKeyHash, composer, sheetKeyHash, setKeyHash)
            }
            Fd.l.x(0, sheetContent, z0_2(composer), composer, 2058660585)
            // Horizontally scrollable row of taxi classes
            val classesRowModifier = C2_2.d(
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 22f, 0.0f, 0.0f, 13),
                C2_2.e(0, composer, 1)
            )
            composer.a0(693286680)
            val classesRowPolicy = i0_2.a(s0.m_2.a, X0.a_2.j, composer)
            composer.a0(-1323940314)
            val classesKeyHash = composer.P
            val classesLocalMap = composer.p()
            val classesContent = W_2.i(classesRowModifier)
            if (applier !is Applier<*>) {
                L0.r_2.N()
            }
            composer.d0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.o0()
            }
            L0.r_2.c0(composer, setMeasurePolicy, classesRowPolicy)
            L0.r_2.c0(composer, setLocalMap, classesLocalMap)
            if (composer.O || composer.P() != classesKeyHash) {
                Fd.l.w(classesKeyHash, composer, classesKeyHash, setKeyHash)
            }
            Fd.l.x(0, classesContent, z0_2(composer), composer, 2058660585)
            // The same 18 spacer is emitted before the first card here and after the last card at
            // 355, so the outer cards keep an equal margin from the sheet edges.
            val edgeSpacing = 18f
            s0.g_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, edgeSpacing))
            composer.a0(1658272296)
            // These values are read once outside the loop and shared by every card.
            val response = taxiClassesResponseSuccess
            val empty = L0.l.a
            val center = X0.a_2.e
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val topStart = X0.a_2.a
            // One card per entry in `taxiClasses`, in list order; an empty list leaves only the
            // two edge spacers in the row.
            for (taxiClass in response.taxiClasses) {
                composer.a0(733328855)
                val itemBoxPolicy = s0.r_2.c(topStart, false, composer)
                composer.a0(-1323940314)
                val itemKeyHash = composer.P
                val itemLocalMap = composer.p()
                val itemNodeFactory = s1.i_2.b
                val itemBoxContent = W_2.i(modifier)
                if (applier !is Applier<*>) {
                    L0.r_2.N()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(itemNodeFactory)
                } else {
                    composer.o0()
                }
                val itemSetMeasurePolicy = s1.i_2.e
                L0.r_2.c0(composer, itemSetMeasurePolicy, itemBoxPolicy)
                val itemSetLocalMap = s1.i_2.d
                L0.r_2.c0(composer, itemSetLocalMap, itemLocalMap)
                val itemSetKeyHash = s1.i_2.f
                if (composer.O || composer.P() != itemKeyHash) {
                    Fd.l.w(itemKeyHash, composer, itemKeyHash, itemSetKeyHash)
                }
                Fd.l.x(0, itemBoxContent, z0_2(composer), composer, 2058660585)
                val cardHorizontalPadding = 6f
                // A horizontal margin of 6 on each side of each card makes a 12 gap between
                // neighbouring cards.
                val paddedCard = androidx.compose.foundation.layout.a_2.o(modifier, cardHorizontalPadding, 0.0f,
                    cardHorizontalPadding, 0.0f, 10)
                val cardCornerRadius = 15f
                val cardBackground = androidx.compose.foundation.a_2.b(
                    b4_2.a(paddedCard, z0.i_2.b(cardCornerRadius)), AppColors.cardBackground, rectangleShape
                )
                composer.a0(-1309839794)
                val available = taxiClass.isAvailable
                val selectedId = si
                // Only available classes can be selected
                val clickModifier: Modifier
                if (available) {
                    composer.a0(-1309837067)
                    // The ClickAction is rebuilt only when `selectedId` or this class fails the
                    // composer change check, or when the slot still holds `empty`. It receives the
                    // class and `si`, so a tap can reach the shared selection state.
                    val selectChanged = composer.g(selectedId) or composer.i(taxiClass)
                    var onSelect = composer.P()
                    if (selectChanged || onSelect === empty) {
                        onSelect = ClickAction(3, taxiClass, selectedId)
                        composer.l0(onSelect)
                    }
                    val onSelectClick = onSelect as hg.a_2
                    composer.t(false)
                    // `clickModifier` is the only place the card gets a click handler, so the
                    // unavailable branch below leaves the card with no click at all.
                    clickModifier = androidx.compose.foundation.a_2.f(7, modifier, onSelectClick, null, false)
                } else {
                    clickModifier = modifier
                }
                composer.t(false)
                // The background chain is joined with `clickModifier` through c, so the click area
                // covers the padded, rounded card.
                val sizedCard = androidx.compose.foundation.layout.d_2.u(
                    androidx.compose.foundation.layout.d_2.i(cardBackground.c(clickModifier), 67f, 0.0f, 2), 86f, 300f
                )
                composer.a0(-1309818663)
                // The selected class gets a border
                val borderModifier: Modifier
                // si must be a `MutableIntState`, or this cast throws. The border is drawn only on the card
                // whose id equals `i()`.
                if ((selectedId as MutableIntState).i() == taxiClass.id) {
                    composer.a0(-1555553176)
                    val themeColors = composer.m(ThemeLocals.LocalThemeColors) as ThemeColors
                    composer.t(false)
                    // The theme colors are read from `ThemeLocals.LocalThemeColors` only inside
                    // this branch, so unselected cards do not read them.
                    borderModifier = f7.H_2.b(modifier, 2f, themeColors.selectedBorder, z0.i_2.b(cardCornerRadius))
                } else {
                    borderModifier = modifier
                }
                composer.t(false)
                val cardModifier = sizedCard.c(borderModifier)
                val cardVerticalPadding = 5f
                val cardInnerPadding = 11f
                // The card contents sit 11 in from the sides and 5 from the top and bottom, inside
                // any border.
                val cardPaddedModifier = androidx.compose.foundation.layout.a_2.n(cardModifier, cardInnerPadding,
                    cardVerticalPadding, cardInnerPadding, cardVerticalPadding)
                val cardArrangement = s0.m_2.e
                composer.a0(-483455358)
                val cardPolicy = s0.x_2.a(cardArrangement, startAlignment, composer)
                composer.a0(-1323940314)
                val cardKeyHash = composer.P
                val cardLocalMap = composer.p()
                val cardContent = W_2.i(cardPaddedModifier)
                if (applier !is Applier<*>) {
                    L0.r_2.N()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(itemNodeFactory)
                } else {
                    composer.o0()
                }
                L0.r_2.c0(composer, itemSetMeasurePolicy, cardPolicy)
                L0.r_2.c0(composer, itemSetLocalMap, cardLocalMap)
                if (composer.O || composer.P() != cardKeyHash) {
                    Fd.l.w(cardKeyHash, composer, cardKeyHash, itemSetKeyHash)
                }
                Fd.l.x(0, cardContent, z0_2(composer), composer, 2058660585)
                val imageModifier = androidx.compose.foundation.layout.d_2.q(modifier, 54f, sheetPadding)
                // The class image is loaded from `imageUrl` with sizes 54 and 24, and is placed
                // with the `center` alignment that the comment icon at 542 also uses.
                L4.o_2.c(taxiClass.imageUrl, imageModifier, center, null, null, composer, 197040, 4056)
                val nameWeight = FontWeight.f
                val nameFontSize = y2_2.d(12)
                val nameColor = AppColors.secondaryText
                // The name uses `secondaryText` and the price below uses `highlight`; both are
                // size 12, and only the weights differ.
                AppText.a(taxiClass.name, null, nameColor, nameFontSize, null, nameWeight, null, 0L, null, null, 0L, 0,
                    false, 1, null, null, composer, 199680, 3072, 57298)
                val priceWeight = FontWeight.h
                val priceFontSize = y2_2.d(12)
                val priceColor = AppColors.highlight
                AppText.a(taxiClass.price, null, priceColor, priceFontSize, null, priceWeight, null, 0L, null, null, 0L,
                    0, false, 1, null, null, composer, 199680, 3072, 57298)
                composer.w()
                composer.v()
                composer.w()
                composer.w()
                composer.a0(-1309746533)
                // Unavailable classes are dimmed by an overlay
                if (!taxiClass.isAvailable) {
                    val overlayModifier = boxScope.b(modifier)
                    s0.r_2.a(androidx.compose.foundation.a_2.c(overlayModifier, Color.c(Q_2.y(), 0.5f)), composer, 0)
                }
                composer.w()
                composer.w()
                composer.v()
                composer.w()
                composer.w()
            }
            composer.w()
            // This closing spacer pairs with the one at 222, so it has to stay outside the loop.
            s0.g_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, edgeSpacing))
            composer.w()
            composer.v()
            composer.w()
            composer.w()
            composer.a0(438831633)
            val pickup = mapsReadableAddress
            val pickupChanged = composer.g(pickup)
            var scheduleText = composer.P()
            // Example: a pickup whose day title and time title are both set yields a label built
            // by Fd.l.s from the day, ", " and the time. A null pickup or null time yields null.
            // The result is rebuilt only when the pickup change check is true or the slot holds
            // `empty`.
            if (pickupChanged || scheduleText === empty) {
                val scheduledTime = pickup?.time
                val text: String? = if (pickup != null && scheduledTime != null) {
                    Fd.l.s(pickup.day.title, ", ", scheduledTime.title)
                } else {
                    null
                }
                composer.l0(text)
                scheduleText = text
            }
            // A null label here hides the description below, is passed to the button content, and
            // changes the shortcut rule when scheduling is required.
            val scheduleLabel = scheduleText as String?
            composer.w()
            val scheduledData = response.scheduledData
            val scheduledDescription: String? = scheduledData?.description
            composer.a0(438846645)
            // Both values must be present: a schedule label without a description, or a
            // description without a label, shows nothing.
            if (scheduleLabel != null && scheduledDescription != null) {
                AppText.a(scheduledDescription,
                    androidx.compose.foundation.layout.a_2.o(modifier, sheetPadding, 8f, sheetPadding, 0.0f, 8),
                    AppColors.primaryText, y2_2.d(14), null, FontWeight.e, null, 0L, null, null, y2_2.d(22), 0, false, 2,
                    null, null, composer, 199680, 3078, 56272)
            }
            composer.w()
            // This is the fixed 19 gap between the schedule description (or the class row) and the
            // address rows.
            s0.g_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 19f))
            val rideArgs = args
            val places = rideArgs.places
            composer.a0(438866940)
            val placesChanged = composer.g(places)
            var firstPlace = composer.P()
            val placesList = rideArgs.places
            if (placesChanged || firstPlace === empty) {
                // The result of Uf.n_2.F over the places is stored in the slot and cast to Place
                // below; the cast throws if the list yields a non-Place or null.
                firstPlace = Uf.n_2.F(placesList)
                composer.l0(firstPlace)
            }
            val pickupPlace = firstPlace as Place
            composer.w()
            // The pickup and destination rows differ only in their address and icon resource.
            RequestAddressRow.a(pickupPlace.address, 2131231400, composer, 0)
            composer.a0(438877339)
            val placesListChanged = composer.g(placesList)
            var lastPlace = composer.P()
            if (placesListChanged || lastPlace === empty) {
                // This is cached like the value at 394 but under its own change check, so the two
                // rows refresh independently.
                lastPlace = Uf.n_2.N(placesList)
                composer.l0(lastPlace)
            }
            val destinationPlace = lastPlace as Place
            composer.w()
            RequestAddressRow.a(destinationPlace.address, 2131231398, composer, 0)
            val mediumSpacing = 16f
            val hairline = 1f
            // The line under the addresses is inset by `sheetPadding` on both sides, with the 16
            // and 1 values for its other two edges, and is drawn in `lineColor`.
            L4_2.a(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.n(modifier,
                sheetPadding, mediumSpacing, sheetPadding, hairline)), AppColors.lineColor, 0.0f, 0.0f, composer, 0, 12)
            composer.a0(693286680)
            val startArrangement = s0.m_2.a
            val bottomRowPolicy = i0_2.a(startArrangement, centerVertically, composer)
            composer.a0(-1323940314)
            val bottomKeyHash = L0.r_2.K(composer)
            val bottomLocalMap = composer.C()
            val bottomNodeFactory = s1.i_2.a()
            val bottomRowContent = W_2.i(modifier)
            if (composer.B() !is Applier<*>) {
                L0.r_2.N()
            }
            composer.d0()
            if (composer.F()) {
                composer.o(bottomNodeFactory)
            } else {
                composer.o0()
            }
            L0.r_2.c0(composer, s1.i_2.c(), bottomRowPolicy)
            L0.r_2.c0(composer, s1.i_2.d(), bottomLocalMap)
            val bottomSetKeyHash = s1.i_2.b()
            if (composer.F() || composer.P() != bottomKeyHash) {
                Fd.l.w(bottomKeyHash, composer, bottomKeyHash, bottomSetKeyHash)
            }
            Fd.l.x(0, bottomRowContent, z0_2.a(composer), composer, 2058660585)
            val rowScope = k0_2.a
            // The payment row gets the same a_2.c(modifier, 1.0f, true) modifier as the comment
            // box, so the two share the row width when the comment field is shown. The row
            // receives the info texts, the image and `onInfoClick`.
            g7.PaymentInfoRow.a(androidx.compose.foundation.layout.a_2.c(modifier, 1.0f, true), infoTitle,
                infoSubtitle, infoImage, onInfoClick, false, composer, 0, 32)
            composer.a0(1658477560)
            val commentLimitValue = response.commentLimit
            // Example: a null or 0 limit hides the comment field, and 150 shows it. The limit is
            // not used here beyond this on/off check.
            val commentLimit = commentLimitValue ?: 0
            val actionCallback = onAction
            val strings = localizer
            // Comment field, shown only when the response allows a comment
            if (commentLimit > 0) {
                val dividerModifier = androidx.compose.foundation.layout.d_2.t(
                    androidx.compose.foundation.layout.d_2.g(modifier, 27f), hairline
                )
                // The divider separating the payment row from the comment box is drawn in
                // `AppColors.divider` and uses `hairline` for one of its sizes.
                J0.C0_2.o(0.0f, 6, 2, AppColors.divider, composer, dividerModifier)
                val weightedModifier = androidx.compose.foundation.layout.a_2.c(modifier, 1.0f, true)
                val smallSpacing = 8f
                // The comment box is inset by 8 on each side and shaped with a 16 radius before
                // its click handler is added.
                val commentBoxModifier = b4_2.a(
                    androidx.compose.foundation.layout.a_2.o(weightedModifier, smallSpacing, 0.0f, smallSpacing, 0.0f, 10),
                    z0.i_2.b(mediumSpacing)
                )
                composer.a0(1658496373)
                val actionChanged = composer.g(actionCallback)
                val currentComment = comment
                // The CallbackAction is rebuilt when `onAction`, the current comment or the
                // response fails its change check, so a tap always carries the comment shown at
                // that moment.
                val commentChanged = actionChanged or composer.g(currentComment) or composer.i(response)
                var onComment = composer.P()
                if (commentChanged || onComment === empty) {
                    onComment = CallbackAction(actionCallback, currentComment, response, 11)
                    composer.l0(onComment)
                }
                val onCommentClick = onComment as hg.a_2
                composer.w()
                // The click is attached before the 16 and 8 inner padding, so the padding area is
                // also clickable.
                val commentRowModifier = androidx.compose.foundation.layout.a_2.n(
                    R7_2.l(commentBoxModifier, null, false, onCommentClick, 15),
                    mediumSpacing, smallSpacing, mediumSpacing, smallSpacing
                )
                composer.a0(693286680)
                val commentRowPolicy = i0_2.a(startArrangement, centerVertically, composer)
                composer.a0(-1323940314)
                val commentRowKeyHash = L0.r_2.K(composer)
                val commentRowLocalMap = composer.C()
                val commentRowNodeFactory = s1.i_2.a()
                val commentRowContent = W_2.i(commentRowModifier)
                if (composer.B() !is Applier<*>) {
                    L0.r_2.N()
                }
                composer.d0()
                if (composer.F()) {
                    composer.o(commentRowNodeFactory)
                } else {
                    composer.o0()
                }
                L0.r_2.c0(composer, s1.i_2.c(), commentRowPolicy)
                L0.r_2.c0(composer, s1.i_2.d(), commentRowLocalMap)
                val commentRowSetKeyHash = s1.i_2.b()
                if (composer.F() || composer.P() != commentRowKeyHash) {
                    Fd.l.w(commentRowKeyHash, composer, commentRowKeyHash, commentRowSetKeyHash)
                }
                Fd.l.x(0, commentRowContent, z0_2.a(composer), composer, 2058660585)
                val textColumnModifier = androidx.compose.foundation.layout.a_2.c(modifier, 1.0f, true)
                composer.a0(-483455358)
                val textColumnPolicy = s0.x_2.a(s0.m_2.c, startAlignment, composer)
                composer.a0(-1323940314)
                val textColumnKeyHash = L0.r_2.K(composer)
                val textColumnLocalMap = composer.C()
                val textColumnNodeFactory = s1.i_2.a()
                val textColumnContent = W_2.i(textColumnModifier)
                if (composer.B() !is Applier<*>) {
                    L0.r_2.N()
                }
                composer.d0()
                if (composer.F()) {
                    composer.o(textColumnNodeFactory)
                } else {
                    composer.o0()
                }
                L0.r_2.c0(composer, s1.i_2.c(), textColumnPolicy)
                L0.r_2.c0(composer, s1.i_2.d(), textColumnLocalMap)
                val textColumnSetKeyHash = s1.i_2.b()
                if (composer.F() || composer.P() != textColumnKeyHash) {
                    Fd.l.w(textColumnKeyHash, composer, textColumnKeyHash, textColumnSetKeyHash)
                }
                Fd.l.x(0, textColumnContent, z0_2.a(composer), composer, 2058660585)
                composer.a0(-1309600066)
                val stringsChanged = composer.g(strings)
                var placeholder = composer.P()
                if (stringsChanged || placeholder === empty) {
                    // The placeholder comes from the localizer under this key and is looked up
                    // again only when `strings` fails its change check.
                    placeholder = strings.getString("add.comment.placeholder")
                    composer.l0(placeholder)
                }
                val placeholderText = placeholder as String
                composer.w()
                val placeholderWeight = O5_2.a()
                val placeholderFontSize = y2_2.d(12)
                AppText.a(placeholderText, null, AppColors.hintText, placeholderFontSize, null, placeholderWeight, null,
                    0L, null, null, y2_2.d(16), 0, false, 1, null, null, composer, 199680, 3078, 56274)
                // Example: an empty comment shows "..." under the placeholder, and "Ring twice" is
                // shown as is. Only a length of 0 triggers the dots, so a comment made only of
                // spaces is still shown.
                val commentText = if (currentComment.length == 0) "..." else currentComment
                val commentWeight = O5_2.a()
                val commentFontSize = y2_2.d(14)
                AppText.a(commentText, null, AppColors.primaryText, commentFontSize, null, commentWeight, null, 0L, null,
                    null, y2_2.d(19), 0, false, 1, null, null, composer, 199680, 3078, 56274)
                composer.w()
                composer.v()
                composer.w()
                composer.w()
                // The trailing icon sits after the text column with an 8 gap and takes the width
                // the weighted column leaves.
                A2_2.a(d0_2.b(composer, 2131231139), null,
                    androidx.compose.foundation.layout.a_2.o(modifier, smallSpacing, 0.0f, 0.0f, 0.0f, 14), center,
                    null, 0.0f, null, composer, 3504, 112)
                composer.w()
                composer.v()
                composer.w()
                composer.w()
            }
            composer.w()
            composer.w()
            composer.v()
            composer.w()
            composer.w()
            val buttonSpacing = 17f
            // The button area keeps the `sheetPadding` side insets, sits 17 below the payment row,
            // and ends with `Dimens.bottomPadding` at the bottom.
            val buttonAreaModifier = androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.a_2.n(modifier, sheetPadding, buttonSpacing, sheetPadding,
                    Dimens.bottomPadding), 1
            )
            composer.a0(733328855)
            val buttonBoxPolicy = s0.r_2.c(topStart, false, composer)
            composer.a0(-1323940314)
            val buttonBoxKeyHash = L0.r_2.K(composer)
            val buttonBoxLocalMap = composer.C()
            val buttonBoxNodeFactory = s1.i_2.a()
            val buttonBoxContent = W_2.i(buttonAreaModifier)
            if (composer.B() !is Applier<*>) {
                L0.r_2.N()
            }
            composer.d0()
            if (composer.F()) {
                composer.o(buttonBoxNodeFactory)
            } else {
                composer.o0()
            }
            L0.r_2.c0(composer, s1.i_2.c(), buttonBoxPolicy)
            L0.r_2.c0(composer, s1.i_2.d(), buttonBoxLocalMap)
            val buttonBoxSetKeyHash = s1.i_2.b()
            if (composer.F() || composer.P() != buttonBoxKeyHash) {
                Fd.l.w(buttonBoxKeyHash, composer, buttonBoxKeyHash, buttonBoxSetKeyHash)
            }
            Fd.l.x(0, buttonBoxContent, z0_2.a(composer), composer, 2058660585)
            composer.a0(1658589032)
            val scheduledDataChanged = composer.g(scheduledData)
            val scheduleRequired = response.scheduleRequired
            // The cached visibility depends on four inputs: scheduledData, scheduleRequired, the
            // schedule label and scheduleConfirmed. A change in any of them recomputes it.
            val scheduleInputsChanged = scheduledDataChanged or composer.h(scheduleRequired) or composer.g(scheduleLabel)
            val confirmed = scheduleConfirmed
            val showScheduleChanged = scheduleInputsChanged or composer.h(confirmed)
            var showSchedule = composer.P()
            if (showScheduleChanged || showSchedule === empty) {
                // Examples: not required with data gives visible; not required without data gives
                // hidden; required and confirmed gives visible even without data; required,
                // unconfirmed, with data but a null label gives hidden.
                var visible = scheduledData != null
                // When scheduling is required, the shortcut needs a confirmed or complete schedule
                if (scheduleRequired) {
                    visible = confirmed || (visible && scheduleLabel != null)
                }
                showSchedule = visible
                composer.l0(showSchedule)
            }
            val scheduleVisible = showSchedule as Boolean
            composer.w()
            // The button spans the full width and is 50 high. Its 57 content padding on each side
            // keeps the button content clear of the shortcut drawn at its end.
            val buttonModifier = androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.f(modifier), 50f,
                    0.0f, 2), 1
            )
            val buttonHorizontalPadding = 57f
            val buttonContentPadding = androidx.compose.foundation.layout.a_2.b(buttonHorizontalPadding, 0.0f,
                buttonHorizontalPadding, 0.0f, 10)
            composer.a0(1658615808)
            // The request handler is rebuilt when the response, the shortcut visibility,
            // `onAction`, the selected class or `onRequestRide` fails its change check. This keeps
            // the selection and schedule state it captured current.
            val requestInputsChanged = composer.i(response) or composer.h(scheduleVisible) or
                composer.g(actionCallback) or composer.i(selectedClass)
            val requestCallback = onRequestRide
            val requestChanged = requestInputsChanged or composer.g(requestCallback)
            var onRequest = composer.P()
            if (requestChanged || onRequest === empty) {
                onRequest = RequestRideClick(response, scheduleVisible, actionCallback, selectedClass, requestCallback)
                composer.l0(onRequest)
            }
            val onRequestClick = onRequest as hg.a_2
            composer.w()
            // The button content receives the schedule label, the response and the localizer, so
            // its text can follow the same label that controls the description.
            val buttonContent = T0.f_2.b(composer, 177687512,
                RequestButtonContent(scheduleLabel, response, strings, 4))
            // `isLoading` is passed through unchanged; the request handler is attached here
            // whether or not loading is set.
            LoadingButton.b(onRequestClick, buttonModifier, false, null, null, null, null, buttonContentPadding, false, false,
                isLoading, null, 0L, 0L, false, 0, buttonContent, composer, 12582960, 1572864, 64380)
            composer.a0(1658738933)
            // Schedule shortcut at the end of the request button
            if (scheduleVisible) {
                // The shortcut is aligned inside the button box and clipped with
                // RoundedCornerShape arguments of 0 for the top-start and bottom-start corners and
                // 50 for the top-end and bottom-end corners, so only the end side is rounded.
                val scheduleAreaModifier = b4_2.a(
                    boxScope.a(modifier, X0.a_2.f),
                    RoundedCornerShape(z0.c_2.a(0), z0.c_2.a(50), z0.c_2.a(50), z0.c_2.a(0))
                )
                composer.a0(1658754431)
                // This ClickAction takes the response and `onAction`, a different constructor from
                // the card handler at 272. It is rebuilt when either fails its change check.
                val scheduleClickChanged = composer.i(response) or composer.g(actionCallback)
                var onSchedule = composer.P()
                if (scheduleClickChanged || onSchedule === empty) {
                    onSchedule = ClickAction(response, actionCallback)
                    composer.l0(onSchedule)
                }
                val onScheduleClick = onSchedule as hg.a_2
                composer.w()
                val scheduleRowModifier = R7_2.l(scheduleAreaModifier, null, false, onScheduleClick, 15)
                composer.a0(693286680)
                val scheduleRowPolicy = i0_2.a(startArrangement, centerVertically, composer)
                composer.a0(-1323940314)
                val scheduleRowKeyHash = L0.r_2.K(composer)
                val scheduleRowLocalMap = composer.C()
                val scheduleRowNodeFactory = s1.i_2.a()
                val scheduleRowContent = W_2.i(scheduleRowModifier)
                if (composer.B() !is Applier<*>) {
                    L0.r_2.N()
                }
                composer.d0()
                if (composer.F()) {
                    composer.o(scheduleRowNodeFactory)
                } else {
                    composer.o0()
                }
                L0.r_2.c0(composer, s1.i_2.c(), scheduleRowPolicy)
                L0.r_2.c0(composer, s1.i_2.d(), scheduleRowLocalMap)
                val scheduleRowSetKeyHash = s1.i_2.b()
                if (composer.F() || composer.P() != scheduleRowKeyHash) {
                    Fd.l.w(scheduleRowKeyHash, composer, scheduleRowKeyHash, scheduleRowSetKeyHash)
                }
                Fd.l.x(0, scheduleRowContent, z0_2.a(composer), composer, 2058660585)
                val scheduleDividerModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.t(modifier, hairline), 1.0f
                )
                val scheduleDividerPadding = 12f
                val paddedScheduleDivider = androidx.compose.foundation.layout.a_2.o(scheduleDividerModifier, 0.0f,
                    scheduleDividerPadding, 0.0f, scheduleDividerPadding, 5)
                composer.a0(-1555553176)
                val colorsLocal = ThemeLocals.LocalThemeColors
                // The theme colors are read again here and at 678; both the divider and the icon
                // use `accent`, with the divider passed through Color.c with 0.5f.
                val dividerColors = composer.m(colorsLocal) as ThemeColors
                composer.t(false)
                s0.r_2.a(androidx.compose.foundation.a_2.c(paddedScheduleDivider, Color.c(dividerColors.accent, 0.5f)),
                    composer, 0)
                val scheduleIcon = d0_2.b(composer, 2131230931)
                composer.a0(-1555553176)
                val iconColors = composer.m(colorsLocal) as ThemeColors
                composer.t(false)
                val iconTint = iconColors.accent
                // The icon gets the 15 and `buttonSpacing` (17) spacing values around it, and
                // these decide how far the shortcut sits from the button end.
                w1_2.a(scheduleIcon, null,
                    androidx.compose.foundation.layout.a_2.o(modifier, 15f, 0.0f, buttonSpacing, 0.0f, 10), iconTint,
                    composer, 432, 0)
                composer.w()
                composer.v()
                composer.w()
                composer.w()
            }
            // This call follows the run that matches the shortcut group begun at 624. The three w,
            // v, w, w runs after it match the button box, the sheet column and the root column;
            // adding or removing a layout means changing both its opening and its closing run.
            composer.w()
            composer.w()
            composer.v()
            composer.w()
            composer.w()
            composer.w()
            composer.v()
            composer.w()
            composer.w()
            composer.w()
            composer.v()
            composer.w()
            composer.w()
        } else {
            // On the skip path only U() is called and nothing above is evaluated, so every cached
            // handler stays as it was.
            composerParam.U()
        }
        // The same value is returned whether the body ran or was skipped.
        return Tf.y_2.a
    }
}
