package app.rent;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import app.promo.PromoIndexSink;
import app.ride.location.StationSlotsContent;
import app.strings.StringResources;
import app.theme.Dimens;
import app.ui.CertificateComposables;
import app.ui.PanelComposables;
import app.ui.ScrollIndicators;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m0.U_2;

import q1.W_2;

import tormevan.rider.data.loyalty.ActiveLevel;
import tormevan.rider.data.taxi.TaxiRide;
import tormevan.rider.data.vehicle.Station;

/**
 * Single invoke shared by four screen contents: kind picks the branch and decides how the six
 * untyped slots are cast. Kind 0 expects a list, a Function2 and four Pairs. Kind 1 expects the
 * levels, list state, active level, strings, an Integer and a callback. Kind 2 is filled by the
 * dedicated constructor below. Every other kind is the taxi ride panel. A slot of the wrong type
 * fails with ClassCastException only when invoke runs.
 */
public final class ScreenContent implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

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
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Scope bits are derived here only when the caller left them clear, so the test
                // below always has a value to check.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Content is emitted unless the masked flags equal exactly 18 and getSkipping()
                // returns true. In that case skipToGroupEnd() is called instead and nothing is
                // drawn.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    LazyListState lazyListState = t0.C_2.a(composer);
                    CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
                    Composer composerImpl = composer;
                    // Maximum height is turned into whole pixels with the current density so it
                    // can serve as an int key for the effect below.
                    int maxHeightPx = ((Density) composerImpl.consume(densityLocal)).d0(((androidx.compose.foundation.layout.c_2) scope).b());
                    composerImpl.startReplaceableGroup(1080985549);
                    Object rememberedIndex = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The index holder is created only when the slot holds the empty marker and is
                    // then reused. The item builder and the scroll effect receive the same holder,
                    // so both see one index.
                    if (rememberedIndex == empty) {
                        rememberedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
                        composerImpl.updateRememberedValue(rememberedIndex);
                    }
                    MutableIntState scrollIndex = (MutableIntState) rememberedIndex;
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(1080990156);
                    // A change to the list or to any of the five callbacks recreates the item
                    // builder. Otherwise the stored one is reused.
                    boolean itemsInvalid = composerImpl.changedInstance((List) this.first) | composerImpl.changed((Function2) this.second) | composerImpl.changedInstance((Pair) this.third) | composerImpl.changedInstance((Pair) this.fourth) | composerImpl.changedInstance((Pair) this.fifth) | composerImpl.changedInstance((Pair) this.sixth);
                    Object rememberedItems = composerImpl.rememberedValue();
                    if (itemsInvalid || rememberedItems == empty) {
                        rememberedItems = new ListItemsBuilder((List) this.first, scrollIndex, (Function2) this.second, (Pair) this.third, (Pair) this.fourth, (Pair) this.fifth, (Pair) this.sixth);
                        composerImpl.updateRememberedValue(rememberedItems);
                    }
                    Function1 listContent = (Function1) rememberedItems;
                    composerImpl.endReplaceableGroup();
                    t0.j_2.a(null, lazyListState, null, false, null, null, null, false, listContent, composerImpl, 0, 253);
                    // The scroll offset is also converted to pixels so a density change produces a
                    // different key.
                    int offsetPx = ((Density) composerImpl.consume(densityLocal)).d0(Dimens.scrollOffset);
                    Integer maxHeightKey = maxHeightPx;
                    Integer indexKey = Integer.valueOf(scrollIndex.getIntValue());
                    composerImpl.startReplaceableGroup(1081033773);
                    // The continuation is rebuilt when the list state, height, fifth callback or
                    // offset changes. The index is not checked here because the continuation holds
                    // scrollIndex itself.
                    boolean effectInvalid = composerImpl.changed(lazyListState) | composerImpl.changed(maxHeightPx) | composerImpl.changedInstance((Pair) this.fifth) | composerImpl.changed(offsetPx);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (effectInvalid || rememberedEffect == empty) {
                        rememberedEffect = new AnimateScrollContinuation(lazyListState, maxHeightPx, (Pair) this.fifth, offsetPx, scrollIndex, null);
                        composerImpl.updateRememberedValue(rememberedEffect);
                    }
                    composerImpl.endReplaceableGroup();
                    // Keyed on height, current index and the fifth callback, so a change to any of
                    // them restarts the continuation.
                    L0.r_2.h(maxHeightKey, indexKey, (Pair) this.fifth, (Function2) rememberedEffect, composerImpl);
                    ScrollIndicators.Indicator(lazyListState.d(), composerImpl, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same flag handling as kind 0.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    androidx.compose.foundation.layout.c_2 constraints = (androidx.compose.foundation.layout.c_2) scope;
                    float maxWidth = constraints.c();
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(1133496484);
                    List levels = (List) this.first;
                    // Item width is recomputed only when the available width or the level list
                    // changes.
                    boolean widthInvalid = composerImpl.changed(maxWidth) | composerImpl.changed(levels);
                    Object rememberedWidth = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (widthInvalid || rememberedWidth == empty) {
                        // Leave room for the neighbouring item when more than one level is shown
                        rememberedWidth = new N1.e_2(constraints.c() - ((float) (levels.size() > 1 ? 87 : 48)));
                        composerImpl.updateRememberedValue(rememberedWidth);
                    }
                    float itemWidth = ((N1.e_2) rememberedWidth).a;
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(1133504419);
                    LazyListState listState = (LazyListState) this.second;
                    boolean stateInvalid = composerImpl.changed(listState);
                    Object rememberedLayoutInfo = composerImpl.rememberedValue();
                    if (stateInvalid || rememberedLayoutInfo == empty) {
                        // Snap layout is bound to this list state. A new state recreates it, which
                        // in turn invalidates the fling below.
                        rememberedLayoutInfo = new q0.c_2(listState, q0.p_2.a);
                        composerImpl.updateRememberedValue(rememberedLayoutInfo);
                    }
                    q0.o_2 snapLayoutInfo = (q0.o_2) rememberedLayoutInfo;
                    composerImpl.endReplaceableGroup();
                    Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                    n0.x_2 decaySpec = U_2.a(composerImpl);
                    composerImpl.startReplaceableGroup(1133513027);
                    boolean flingInvalid = composerImpl.changed(snapLayoutInfo) | composerImpl.changed(decaySpec);
                    boolean flingChanged = flingInvalid | composerImpl.changed(density);
                    Object rememberedFling = composerImpl.rememberedValue();
                    if (flingChanged || rememberedFling == empty) {
                        // The fling is rebuilt when the snap info, the decay spec or the density
                        // changes.
                        rememberedFling = new q0.j_2(snapLayoutInfo, n0.e_2.t(0, 0, n0.B_2.c, 3), decaySpec, n0.e_2.s(0.75f, 400.0f, null, 4));
                        composerImpl.updateRememberedValue(rememberedFling);
                    }
                    q0.j_2 flingBehavior = (q0.j_2) rememberedFling;
                    composerImpl.endReplaceableGroup();
                    Modifier listModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.o(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 35, 0.0f, 0.0f, 13), null, 3);
                    float horizontalPadding = 24;
                    // The 24 padding applies only to the left and right, and items are spaced 16
                    // apart.
                    PaddingValues contentPadding = androidx.compose.foundation.layout.a_2.b(horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10);
                    s0.i_2 arrangement = s0.m_2.g(16);
                    composerImpl.startReplaceableGroup(1133551841);
                    // Any change to the levels, active level, width, strings, Integer or callback
                    // recreates the item content.
                    boolean levelsInvalid = composerImpl.changedInstance(levels) | composerImpl.changedInstance((ActiveLevel) this.third) | composerImpl.changed(itemWidth) | composerImpl.changedInstance((StringResources) this.fourth) | composerImpl.changed((Integer) this.fifth) | composerImpl.changed((Function1) this.sixth);
                    Object rememberedLevels = composerImpl.rememberedValue();
                    if (levelsInvalid || rememberedLevels == empty) {
                        rememberedLevels = new unnamed.LoyaltyLevelItems((List) this.first, (ActiveLevel) this.third, itemWidth, (StringResources) this.fourth, (Integer) this.fifth, (Function1) this.sixth);
                        composerImpl.updateRememberedValue(rememberedLevels);
                    }
                    Function1 levelsContent = (Function1) rememberedLevels;
                    composerImpl.endReplaceableGroup();
                    t0.j_2.c(listModifier, listState, contentPadding, false, arrangement, null, flingBehavior, false, levelsContent, composerImpl, 24960, 168);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // This branch has no scope bit derivation, so only the 17 mask is tested.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Station station = (Station) this.second;
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(-146690091);
                    boolean textInvalid = composerImpl.changed(station) | composerImpl.changed((StringResources) this.third);
                    Object rememberedText = composerImpl.rememberedValue();
                    if (textInvalid || rememberedText == Composer.Companion.getEmpty()) {
                        // Example: 3 available of 10 total gives "3/10 " followed by the label.
                        // Recomputed only when the station or the strings change.
                        rememberedText = station.availableSlots + "/" + station.totalSlots + " " + ((StringResources) this.third).get("station.info.available.slots");
                        composerImpl.updateRememberedValue(rememberedText);
                    }
                    String slotsText = (String) rememberedText;
                    composerImpl.endReplaceableGroup();
                    // The fourth slot goes both to the sheet and to the inner slots content, so
                    // both close paths share one callback.
                    CertificateComposables.Sheet((Function0) this.fourth, null, station.title, slotsText, false, null, null, null, T0.f_2.b(composerImpl, -284258383, new StationSlotsContent((Function0) this.fifth, (List) this.first, (StringResources) this.third, (Function1) this.sixth, (Function0) this.fourth)), composerImpl, 100663296, 242);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same flag handling as kind 0.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    Modifier.Companion baseModifier = Modifier.Companion;
                    // The handle is 34 by 4 with a 50 percent rounded shape. It uses the same
                    // color as the panel below.
                    Modifier handleSize = androidx.compose.foundation.layout.d_2.q(baseModifier, 34, 4);
                    Modifier handleModifier = scope.align(handleSize, Alignment.Companion.getCenterHorizontally());
                    long color = d1.t_2.f;
                    BoxKt.Box(androidx.compose.foundation.a_2.b(handleModifier, color, RoundedCornerShapeKt.RoundedCornerShape(50)), composer, 0);
                    // The panel fills the width, its height is capped at 800, and it gets 6 of top
                    // padding.
                    Modifier panelModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.i(SizeKt.fillMaxWidth(baseModifier, 1.0f), 0.0f, 800, 1), 0.0f, 6, 0.0f, 0.0f, 13);
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(-722557529);
                    Object rememberedCallback = composerImpl.rememberedValue();
                    // No inputs are checked here. The callback is built once from the first slot
                    // seen, and a different MutableIntState passed on a later pass is not picked up.
                    if (rememberedCallback == Composer.Companion.getEmpty()) {
                        rememberedCallback = new PromoIndexSink((MutableIntState) this.first, 23);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function1 onPositioned = (Function1) rememberedCallback;
                    composerImpl.endReplaceableGroup();
                    Modifier positionedModifier = W_2.j(panelModifier, onPositioned);
                    float cornerRadius = 24;
                    // Only the two top corners are rounded, each by 24.
                    RoundedCornerShape panelShape = z0.i_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12);
                    PanelComposables.Panel(positionedModifier, panelShape, color, null, 14, T0.f_2.b(composerImpl, 1366231504, new PreserveDividerFromTerminatorSuspendingFunction((TaxiRide) this.second, (Function0) this.third, (StringResources) this.fourth, (Function1) this.fifth, (Function1) this.sixth, 4)), composerImpl, 1769862, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 2. Argument order differs from slot order: the list goes to first, the station
     * to second, onClose to fourth and onAction to fifth.
     */
    public ScreenContent(Station station, StringResources stringResources, Function0 onClose, Function0 onAction, List list, Function1 function1) {
        this.kind = 2;
        this.second = station;
        this.third = stringResources;
        this.fourth = onClose;
        this.fifth = onAction;
        this.first = list;
        this.sixth = function1;
    }
}
