package app.rent;

import L0.V_2;
import L0.W0_2;
import L0.c0_2;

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
 * untyped slots are cast. Kind 0 expects a list, an hg.d_2 and four Tf.h_2. Kind 1 expects the
 * levels, list state, active level, strings, an Integer and a callback. Kind 2 is filled by the
 * dedicated constructor below. Every other kind is the taxi ride panel. A slot of the wrong type
 * fails with ClassCastException only when invoke runs.
 */
public final class ScreenContent implements hg.e_2 {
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
                s0.w_2 scope = (s0.w_2) scopeArg;
                L0.m_2 composer = (L0.m_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Scope bits are derived here only when the caller left them clear, so the test
                // below always has a value to check.
                if ((changed & 6) == 0) {
                    changed |= ((L0.q_2) composer).g(scope) ? 4 : 2;
                }
                // Content is emitted unless the masked flags equal exactly 18 and G() returns
                // true. In that case U() is called instead and nothing is drawn.
                if ((changed & 19) != 18 || !((L0.q_2) composer).G()) {
                    t0.z_2 lazyListState = t0.C_2.a(composer);
                    W0_2 densityLocal = e0_2.e;
                    L0.q_2 composerImpl = (L0.q_2) composer;
                    // Maximum height is turned into whole pixels with the current density so it
                    // can serve as an int key for the effect below.
                    int maxHeightPx = ((N1.b_2) composerImpl.m(densityLocal)).d0(((androidx.compose.foundation.layout.c_2) scope).b());
                    composerImpl.a0(1080985549);
                    Object rememberedIndex = composerImpl.P();
                    L0.P_2 empty = L0.l.a;
                    // The index holder is created only when the slot holds the empty marker and is
                    // then reused. The item builder and the scroll effect receive the same holder,
                    // so both see one index.
                    if (rememberedIndex == empty) {
                        rememberedIndex = L0.r_2.Q(0);
                        composerImpl.l0(rememberedIndex);
                    }
                    V_2 scrollIndex = (V_2) rememberedIndex;
                    composerImpl.t(false);
                    composerImpl.a0(1080990156);
                    // A change to the list or to any of the five callbacks recreates the item
                    // builder. Otherwise the stored one is reused.
                    boolean itemsInvalid = composerImpl.i((List) this.first) | composerImpl.g((hg.d_2) this.second) | composerImpl.i((Tf.h_2) this.third) | composerImpl.i((Tf.h_2) this.fourth) | composerImpl.i((Tf.h_2) this.fifth) | composerImpl.i((Tf.h_2) this.sixth);
                    Object rememberedItems = composerImpl.P();
                    if (itemsInvalid || rememberedItems == empty) {
                        rememberedItems = new ListItemsBuilder((List) this.first, scrollIndex, (hg.d_2) this.second, (Tf.h_2) this.third, (Tf.h_2) this.fourth, (Tf.h_2) this.fifth, (Tf.h_2) this.sixth);
                        composerImpl.l0(rememberedItems);
                    }
                    Function1 listContent = (Function1) rememberedItems;
                    composerImpl.t(false);
                    t0.j_2.a(null, lazyListState, null, false, null, null, null, false, listContent, composerImpl, 0, 253);
                    // The scroll offset is also converted to pixels so a density change produces a
                    // different key.
                    int offsetPx = ((N1.b_2) composerImpl.m(densityLocal)).d0(Dimens.scrollOffset);
                    Integer maxHeightKey = maxHeightPx;
                    Integer indexKey = Integer.valueOf(((c0_2) scrollIndex).i());
                    composerImpl.a0(1081033773);
                    // The continuation is rebuilt when the list state, height, fifth callback or
                    // offset changes. The index is not checked here because the continuation holds
                    // scrollIndex itself.
                    boolean effectInvalid = composerImpl.g(lazyListState) | composerImpl.e(maxHeightPx) | composerImpl.i((Tf.h_2) this.fifth) | composerImpl.e(offsetPx);
                    Object rememberedEffect = composerImpl.P();
                    if (effectInvalid || rememberedEffect == empty) {
                        rememberedEffect = new AnimateScrollContinuation(lazyListState, maxHeightPx, (Tf.h_2) this.fifth, offsetPx, scrollIndex, null);
                        composerImpl.l0(rememberedEffect);
                    }
                    composerImpl.t(false);
                    // Keyed on height, current index and the fifth callback, so a change to any of
                    // them restarts the continuation.
                    L0.r_2.h(maxHeightKey, indexKey, (Tf.h_2) this.fifth, (hg.d_2) rememberedEffect, composerImpl);
                    ScrollIndicators.Indicator(lazyListState.d(), composerImpl, 0);
                } else {
                    ((L0.q_2) composer).U();
                }
                return Tf.y_2.a;
            }
            case 1: {
                s0.w_2 scope = (s0.w_2) scopeArg;
                L0.m_2 composer = (L0.m_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same flag handling as kind 0.
                if ((changed & 6) == 0) {
                    changed |= ((L0.q_2) composer).g(scope) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !((L0.q_2) composer).G()) {
                    androidx.compose.foundation.layout.c_2 constraints = (androidx.compose.foundation.layout.c_2) scope;
                    float maxWidth = constraints.c();
                    L0.q_2 composerImpl = (L0.q_2) composer;
                    composerImpl.a0(1133496484);
                    List levels = (List) this.first;
                    // Item width is recomputed only when the available width or the level list
                    // changes.
                    boolean widthInvalid = composerImpl.d(maxWidth) | composerImpl.g(levels);
                    Object rememberedWidth = composerImpl.P();
                    L0.P_2 empty = L0.l.a;
                    if (widthInvalid || rememberedWidth == empty) {
                        // Leave room for the neighbouring item when more than one level is shown
                        rememberedWidth = new N1.e_2(constraints.c() - ((float) (levels.size() > 1 ? 87 : 48)));
                        composerImpl.l0(rememberedWidth);
                    }
                    float itemWidth = ((N1.e_2) rememberedWidth).a;
                    composerImpl.t(false);
                    composerImpl.a0(1133504419);
                    t0.z_2 listState = (t0.z_2) this.second;
                    boolean stateInvalid = composerImpl.g(listState);
                    Object rememberedLayoutInfo = composerImpl.P();
                    if (stateInvalid || rememberedLayoutInfo == empty) {
                        // Snap layout is bound to this list state. A new state recreates it, which
                        // in turn invalidates the fling below.
                        rememberedLayoutInfo = new q0.c_2(listState, q0.p_2.a);
                        composerImpl.l0(rememberedLayoutInfo);
                    }
                    q0.o_2 snapLayoutInfo = (q0.o_2) rememberedLayoutInfo;
                    composerImpl.t(false);
                    N1.b_2 density = (N1.b_2) composerImpl.m(e0_2.e);
                    n0.x_2 decaySpec = U_2.a(composerImpl);
                    composerImpl.a0(1133513027);
                    boolean flingInvalid = composerImpl.g(snapLayoutInfo) | composerImpl.g(decaySpec);
                    boolean flingChanged = flingInvalid | composerImpl.g(density);
                    Object rememberedFling = composerImpl.P();
                    if (flingChanged || rememberedFling == empty) {
                        // The fling is rebuilt when the snap info, the decay spec or the density
                        // changes.
                        rememberedFling = new q0.j_2(snapLayoutInfo, n0.e_2.t(0, 0, n0.B_2.c, 3), decaySpec, n0.e_2.s(0.75f, 400.0f, null, 4));
                        composerImpl.l0(rememberedFling);
                    }
                    q0.j_2 flingBehavior = (q0.j_2) rememberedFling;
                    composerImpl.t(false);
                    X0.m_2 listModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(X0.j_2.a, 1.0f), 0.0f, 35, 0.0f, 0.0f, 13), null, 3);
                    float horizontalPadding = 24;
                    // The 24 padding applies only to the left and right, and items are spaced 16
                    // apart.
                    s0.c0_2 contentPadding = androidx.compose.foundation.layout.a_2.b(horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10);
                    s0.i_2 arrangement = s0.m_2.g(16);
                    composerImpl.a0(1133551841);
                    // Any change to the levels, active level, width, strings, Integer or callback
                    // recreates the item content.
                    boolean levelsInvalid = composerImpl.i(levels) | composerImpl.i((ActiveLevel) this.third) | composerImpl.d(itemWidth) | composerImpl.i((StringResources) this.fourth) | composerImpl.g((Integer) this.fifth) | composerImpl.g((Function1) this.sixth);
                    Object rememberedLevels = composerImpl.P();
                    if (levelsInvalid || rememberedLevels == empty) {
                        rememberedLevels = new unnamed.LoyaltyLevelItems((List) this.first, (ActiveLevel) this.third, itemWidth, (StringResources) this.fourth, (Integer) this.fifth, (Function1) this.sixth);
                        composerImpl.l0(rememberedLevels);
                    }
                    Function1 levelsContent = (Function1) rememberedLevels;
                    composerImpl.t(false);
                    t0.j_2.c(listModifier, listState, contentPadding, false, arrangement, null, flingBehavior, false, levelsContent, composerImpl, 24960, 168);
                } else {
                    ((L0.q_2) composer).U();
                }
                return Tf.y_2.a;
            }
            case 2: {
                s0.y_2 scope = (s0.y_2) scopeArg;
                L0.m_2 composer = (L0.m_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // This branch has no scope bit derivation, so only the 17 mask is tested.
                if ((changed & 17) != 16 || !((L0.q_2) composer).G()) {
                    Station station = (Station) this.second;
                    L0.q_2 composerImpl = (L0.q_2) composer;
                    composerImpl.a0(-146690091);
                    boolean textInvalid = composerImpl.g(station) | composerImpl.g((StringResources) this.third);
                    Object rememberedText = composerImpl.P();
                    if (textInvalid || rememberedText == L0.l.a) {
                        // Example: 3 available of 10 total gives "3/10 " followed by the label.
                        // Recomputed only when the station or the strings change.
                        rememberedText = station.availableSlots + "/" + station.totalSlots + " " + ((StringResources) this.third).get("station.info.available.slots");
                        composerImpl.l0(rememberedText);
                    }
                    String slotsText = (String) rememberedText;
                    composerImpl.t(false);
                    // The fourth slot goes both to the sheet and to the inner slots content, so
                    // both close paths share one callback.
                    CertificateComposables.Sheet((hg.a_2) this.fourth, null, station.title, slotsText, false, null, null, null, T0.f_2.b(composerImpl, -284258383, new StationSlotsContent((hg.a_2) this.fifth, (List) this.first, (StringResources) this.third, (Function1) this.sixth, (hg.a_2) this.fourth)), composerImpl, 100663296, 242);
                } else {
                    ((L0.q_2) composer).U();
                }
                return Tf.y_2.a;
            }
            default: {
                s0.y_2 scope = (s0.y_2) scopeArg;
                L0.m_2 composer = (L0.m_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same flag handling as kind 0.
                if ((changed & 6) == 0) {
                    changed |= ((L0.q_2) composer).g(scope) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !((L0.q_2) composer).G()) {
                    X0.j_2 baseModifier = X0.j_2.a;
                    // The handle is 34 by 4 with a 50 percent rounded shape. It uses the same
                    // color as the panel below.
                    X0.m_2 handleSize = androidx.compose.foundation.layout.d_2.q(baseModifier, 34, 4);
                    X0.m_2 handleModifier = ((s0.z_2) scope).a(handleSize, X0.a_2.n);
                    long color = d1.t_2.f;
                    s0.r_2.a(androidx.compose.foundation.a_2.b(handleModifier, color, z0.i_2.a(50)), composer, 0);
                    // The panel fills the width, its height is capped at 800, and it gets 6 of top
                    // padding.
                    X0.m_2 panelModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), 0.0f, 800, 1), 0.0f, 6, 0.0f, 0.0f, 13);
                    L0.q_2 composerImpl = (L0.q_2) composer;
                    composerImpl.a0(-722557529);
                    Object rememberedCallback = composerImpl.P();
                    // No inputs are checked here. The callback is built once from the first slot
                    // seen, and a different V_2 passed on a later pass is not picked up.
                    if (rememberedCallback == L0.l.a) {
                        rememberedCallback = new PromoIndexSink((V_2) this.first, 23);
                        composerImpl.l0(rememberedCallback);
                    }
                    Function1 onPositioned = (Function1) rememberedCallback;
                    composerImpl.t(false);
                    X0.m_2 positionedModifier = W_2.j(panelModifier, onPositioned);
                    float cornerRadius = 24;
                    // Only the two top corners are rounded, each by 24.
                    z0.h_2 panelShape = z0.i_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12);
                    PanelComposables.Panel(positionedModifier, panelShape, color, null, 14, T0.f_2.b(composerImpl, 1366231504, new PreserveDividerFromTerminatorSuspendingFunction((TaxiRide) this.second, (hg.a_2) this.third, (StringResources) this.fourth, (Function1) this.fifth, (Function1) this.sixth, 4)), composerImpl, 1769862, 24);
                } else {
                    ((L0.q_2) composer).U();
                }
                return Tf.y_2.a;
            }
        }
    }

    /**
     * Builds kind 2. Argument order differs from slot order: the list goes to first, the station
     * to second, onClose to fourth and onAction to fifth.
     */
    public ScreenContent(Station station, StringResources stringResources, hg.a_2 onClose, hg.a_2 onAction, List list, Function1 function1) {
        this.kind = 2;
        this.second = station;
        this.third = stringResources;
        this.fourth = onClose;
        this.fifth = onAction;
        this.first = list;
        this.sixth = function1;
    }
}
