/*
 * Supplies Compose content for several screens through one Function3 that receives a layout scope,
 * the Composer and change bits. Each branch first decides whether it may skip and, if so, keeps
 * the previous output through skipToGroupEnd. Otherwise it looks up derived objects in the
 * composer's remembered slots. It builds a fresh one only when the slot holds the empty marker
 * L0.l.a or a change check on its inputs fires, then emits a list, sheet or panel built from them.
 */
package app.rent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import app.promo.PromoIndexSink;
import app.ride.location.StationSlotsContent;
import app.strings.StringResources;
import app.theme.Dimens;
import app.ui.CertificateComposables;
import app.ui.PanelComposables;
import app.ui.ScrollIndicators;

import java.util.List;

import kotlin.jvm.functions.Function1;

import m0.U_2;

import q1.W_2;

import tormevan.rider.data.loyalty.ActiveLevel;
import tormevan.rider.data.taxi.TaxiRide;
import tormevan.rider.data.vehicle.Station;

import t1.e0_2;

/**
 * Single invoke shared by four screen contents: kind picks the branch and decides how the six
 * untyped slots are cast. Kind 0 expects a list, an hg.d_2 and four Pairs. Kind 1 expects the
 * levels, list state, active level, strings, an Integer and a callback. Kind 2 is filled by the
 * dedicated constructor below. Every other kind is the taxi ride panel. A slot of the wrong type
 * fails with ClassCastException only when invoke runs.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Stores the arguments in order with no checks, so a caller must match the slot order that its
     * kind's branch casts.
     */
    public ScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int type) {
        this.kind = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the incoming bits carry no answer for the scope, composer.changed(scope)
                // supplies one, recording 4 for changed and 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // The body runs unless the masked bits equal 18 while the composer is skipping.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    androidx.compose.foundation.lazy.LazyListState lazyListState = t0.C_2.a(composer);
                    CompositionLocal densityLocal = e0_2.e;
                    Composer composerImpl = composer;
                    // Converts the scope's maximum height to whole pixels with the current
                    // density, so it can serve as a key for the scroll effect below.
                    int maxHeightPx = N1.Densities.d0(composerImpl.consume(densityLocal), N1.Densities.maxHeight(scope));
                    composerImpl.startReplaceGroup(1080985549);
                    Object rememberedIndex = composerImpl.rememberedValue();
                    Object empty = L0.l.a;
                    // The scroll index starts at 0 and then survives recompositions, because it is
                    // only created while the slot is empty.
                    if (rememberedIndex == empty) {
                        rememberedIndex = L0.r_2.Q(0);
                        composerImpl.updateRememberedValue(rememberedIndex);
                    }
                    MutableIntState scrollIndex = (MutableIntState) rememberedIndex;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1080990156);
                    // Uses | rather than || so every changed check runs and the composer records
                    // each input, even after one has already reported a change.
                    boolean itemsInvalid = composerImpl.changedInstance((List) this.first) | composerImpl.changed((kotlin.jvm.functions.Function2) this.second) | composerImpl.changedInstance((kotlin.Pair) this.third) | composerImpl.changedInstance((kotlin.Pair) this.fourth) | composerImpl.changedInstance((kotlin.Pair) this.fifth) | composerImpl.changedInstance((kotlin.Pair) this.sixth);
                    Object rememberedItems = composerImpl.rememberedValue();
                    if (itemsInvalid || rememberedItems == empty) {
                        // Passes the same scrollIndex that AnimateScrollContinuation receives
                        // below, so the list builder and the scroll effect work on one index
                        // state.
                        rememberedItems = new ListItemsBuilder((List) this.first, scrollIndex, (kotlin.jvm.functions.Function2) this.second, (kotlin.Pair) this.third, (kotlin.Pair) this.fourth, (kotlin.Pair) this.fifth, (kotlin.Pair) this.sixth);
                        composerImpl.updateRememberedValue(rememberedItems);
                    }
                    Function1 listContent = (Function1) rememberedItems;
                    composerImpl.endReplaceGroup();
                    t0.j_2.a(null, lazyListState, null, false, null, null, null, false, listContent, composerImpl, 0, 253);
                    // The Dimens scroll offset is converted to pixels the same way as the maximum
                    // height.
                    int offsetPx = N1.Densities.d0(composerImpl.consume(densityLocal), Dimens.scrollOffset);
                    Integer maxHeightKey = maxHeightPx;
                    Integer indexKey = Integer.valueOf(scrollIndex.getIntValue());
                    composerImpl.startReplaceGroup(1081033773);
                    // Rebuilt when the list state, maximum height, fifth Pair or pixel offset
                    // change. The current index is not among these inputs but is passed to
                    // L0.r_2.h with the effect.
                    boolean effectInvalid = composerImpl.changed(lazyListState) | composerImpl.changed(maxHeightPx) | composerImpl.changedInstance((kotlin.Pair) this.fifth) | composerImpl.changed(offsetPx);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (effectInvalid || rememberedEffect == empty) {
                        rememberedEffect = new AnimateScrollContinuation(lazyListState, maxHeightPx, (kotlin.Pair) this.fifth, offsetPx, scrollIndex, null);
                        composerImpl.updateRememberedValue(rememberedEffect);
                    }
                    composerImpl.endReplaceGroup();
                    L0.r_2.h(maxHeightKey, indexKey, (kotlin.Pair) this.fifth, (kotlin.jvm.functions.Function2) rememberedEffect, composerImpl);
                    // The indicator is told whether the list can scroll backward, which is false
                    // while it sits at its start.
                    ScrollIndicators.Indicator(lazyListState.getCanScrollBackward(), composerImpl, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Tf.y_2.a;
            }
            case 1: {
                androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    androidx.compose.foundation.layout.BoxWithConstraintsScope constraints = scope;
                    float maxWidth = N1.Densities.maxWidth(constraints);
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(1133496484);
                    List levels = (List) this.first;
                    boolean widthInvalid = composerImpl.changed(maxWidth) | composerImpl.changed(levels);
                    Object rememberedWidth = composerImpl.rememberedValue();
                    Object empty = L0.l.a;
                    if (widthInvalid || rememberedWidth == empty) {
                        // Leave room for the neighbouring item when more than one level is shown
                        rememberedWidth = Float.valueOf(N1.Densities.maxWidth(constraints) - ((float) (levels.size() > 1 ? 87 : 48)));
                        composerImpl.updateRememberedValue(rememberedWidth);
                    }
                    // Example: maxWidth 360 gives 273 with several levels and 312 with one. It is
                    // recomputed only when the width or the levels change.
                    float itemWidth = (Float) rememberedWidth;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1133504419);
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.second;
                    boolean stateInvalid = composerImpl.changed(listState);
                    Object rememberedLayoutInfo = composerImpl.rememberedValue();
                    if (stateInvalid || rememberedLayoutInfo == empty) {
                        // The snap layout info is tied to the captured list state and rebuilt only
                        // when that state object changes.
                        rememberedLayoutInfo = new q0.c_2(listState, q0.p_2.a);
                        composerImpl.updateRememberedValue(rememberedLayoutInfo);
                    }
                    androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider snapLayoutInfo = (androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider) rememberedLayoutInfo;
                    composerImpl.endReplaceGroup();
                    Object density = composerImpl.consume(e0_2.e);
                    androidx.compose.animation.core.DecayAnimationSpec decaySpec = U_2.a(composerImpl);
                    composerImpl.startReplaceGroup(1133513027);
                    // The fling behaviour is rebuilt when the snap info, decay spec or density
                    // changes, and all three checks run because | is used.
                    boolean flingInvalid = composerImpl.changed(snapLayoutInfo) | composerImpl.changed(decaySpec);
                    boolean flingChanged = flingInvalid | composerImpl.changed(density);
                    Object rememberedFling = composerImpl.rememberedValue();
                    if (flingChanged || rememberedFling == empty) {
                        rememberedFling = new q0.j_2(snapLayoutInfo, n0.e_2.t(0, 0, n0.B_2.c, 3), decaySpec, n0.e_2.s(0.75f, 400.0f, null, 4));
                        composerImpl.updateRememberedValue(rememberedFling);
                    }
                    q0.j_2 flingBehavior = (q0.j_2) rememberedFling;
                    composerImpl.endReplaceGroup();
                    androidx.compose.ui.Modifier listModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(X0.j_2.a, 1.0f), 0.0f, 35, 0.0f, 0.0f, 13), null, 3);
                    float horizontalPadding = 24;
                    androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.foundation.layout.a_2.b(horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = s0.m_2.g(16);
                    composerImpl.startReplaceGroup(1133551841);
                    // Any change in the levels, active level, computed width, strings, the Integer
                    // slot or the callback rebuilds the item builder, so the items see the latest
                    // values.
                    boolean levelsInvalid = composerImpl.changedInstance(levels) | composerImpl.changedInstance((ActiveLevel) this.third) | composerImpl.changed(itemWidth) | composerImpl.changedInstance((StringResources) this.fourth) | composerImpl.changed((Integer) this.fifth) | composerImpl.changed((Function1) this.sixth);
                    Object rememberedLevels = composerImpl.rememberedValue();
                    if (levelsInvalid || rememberedLevels == empty) {
                        rememberedLevels = new unnamed.LoyaltyLevelItems((List) this.first, (ActiveLevel) this.third, itemWidth, (StringResources) this.fourth, (Integer) this.fifth, (Function1) this.sixth);
                        composerImpl.updateRememberedValue(rememberedLevels);
                    }
                    Function1 levelsContent = (Function1) rememberedLevels;
                    composerImpl.endReplaceGroup();
                    t0.j_2.c(listModifier, listState, contentPadding, false, arrangement, null, flingBehavior, false, levelsContent, composerImpl, 24960, 168);
                } else {
                    composer.skipToGroupEnd();
                }
                return Tf.y_2.a;
            }
            case 2: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Unlike the other branches it never asks the composer about the scope, so only
                // the incoming bits and the skipping state decide whether it skips.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Station station = (Station) this.second;
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-146690091);
                    boolean textInvalid = composerImpl.changed(station) | composerImpl.changed((StringResources) this.third);
                    Object rememberedText = composerImpl.rememberedValue();
                    if (textInvalid || rememberedText == L0.l.a) {
                        // Text is available/total followed by the localised label; for example 3
                        // of 10 gives "3/10 " plus the label. It is rebuilt only when the station
                        // or strings change.
                        rememberedText = station.getAvailableSlots() + "/" + station.getTotalSlots() + " " + ((StringResources) this.third).get("station.info.available.slots");
                        composerImpl.updateRememberedValue(rememberedText);
                    }
                    String slotsText = (String) rememberedText;
                    composerImpl.endReplaceGroup();
                    // The fourth slot is used twice, as the sheet's first argument and as the last
                    // argument of StationSlotsContent, so both get the same callback.
                    CertificateComposables.Sheet((kotlin.jvm.functions.Function0) this.fourth, null, station.getTitle(), slotsText, false, null, null, null, T0.f_2.b(composerImpl, -284258383, new StationSlotsContent((kotlin.jvm.functions.Function0) this.fifth, (List) this.first, (StringResources) this.third, (Function1) this.sixth, (kotlin.jvm.functions.Function0) this.fourth)), composerImpl, 100663296, 242);
                } else {
                    composer.skipToGroupEnd();
                }
                return Tf.y_2.a;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    androidx.compose.ui.Modifier baseModifier = X0.j_2.a;
                    androidx.compose.ui.Modifier handleSize = androidx.compose.foundation.layout.d_2.q(baseModifier, 34, 4);
                    androidx.compose.ui.Modifier handleModifier = scope.align(handleSize, X0.a_2.n);
                    long color = d1.ColorCompanion.f;
                    s0.r_2.a(androidx.compose.foundation.a_2.b(handleModifier, color, z0.i_2.a(50)), composer, 0);
                    androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), 0.0f, 800, 1), 0.0f, 6, 0.0f, 0.0f, 13);
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-722557529);
                    Object rememberedCallback = composerImpl.rememberedValue();
                    // Remembered with no inputs, so the PromoIndexSink is built once and keeps the
                    // MutableIntState the first slot held then, even if a later call supplies
                    // another.
                    if (rememberedCallback == L0.l.a) {
                        rememberedCallback = new PromoIndexSink((MutableIntState) this.first, 23);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function1 onPositioned = (Function1) rememberedCallback;
                    composerImpl.endReplaceGroup();
                    androidx.compose.ui.Modifier positionedModifier = W_2.j(panelModifier, onPositioned);
                    float cornerRadius = 24;
                    androidx.compose.foundation.shape.RoundedCornerShape panelShape = z0.i_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12);
                    // The panel body receives the taxi ride, strings and callbacks from the second
                    // to sixth slots, and the panel uses the same color value as the handle drawn
                    // above it.
                    PanelComposables.Panel(positionedModifier, panelShape, color, null, 14, T0.f_2.b(composerImpl, 1366231504, new PreserveDividerFromTerminatorSuspendingFunction((TaxiRide) this.second, (kotlin.jvm.functions.Function0) this.third, (StringResources) this.fourth, (Function1) this.fifth, (Function1) this.sixth, 4)), composerImpl, 1769862, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Tf.y_2.a;
            }
        }
    }

    /**
     * Fills kind 2's slots in the order that branch casts them: station second, strings third,
     * onClose fourth, onAction fifth, the list first and the callback sixth.
     */
    public ScreenContent(Station station, StringResources stringResources, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onAction, List list, Function1 function1) {
        this.kind = 2;
        this.second = station;
        this.third = stringResources;
        this.fourth = onClose;
        this.fifth = onAction;
        this.first = list;
        this.sixth = function1;
    }
}
