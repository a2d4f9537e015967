/*
 * Composable building blocks for a vertically draggable bottom sheet that share one
 * BottomSheetState. rememberBottomSheetState creates or restores that state from a saver.
 * SheetOverlay resolves fixed default arguments, runs a side effect built from the state and
 * density, and converts the peek height to pixels before invoking a content lambda.
 * BottomSheetContent wraps the sheet in a Surface with drag, size-change and semantics modifiers,
 * and SheetHandle lays out body and sheet through SubcomposeLayout. The three void composables
 * work the same way: they fold the caller's change flags into a dirty mask, skip when nothing
 * changed, rebuild only the remembered lambdas whose inputs changed, and store a restart block.
 */
package app.support.ui;

import androidx.compose.animation.core.SpringSpec;
import app.compose.bridge.SupportRoutes;
import app.rent.BinaryActionMapper;
import app.rent.NavigationLambda;
import app.ui.SurfaceKt;
import app.webview.DispatchingLambda;
import callbacks.CategoryModel;
import composable.ComposableLambda;
import composable.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.gestures.DraggableState;
import events.FlagLambda;
import gestures.Draggables;
import androidx.compose.foundation.gestures.Orientation;
import graphics.Color;
import androidx.compose.ui.graphics.Shape;
import io.sentry.SaverConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.LayoutModifiers;
import material.ColorFunctions;
import material.SheetSuspendLambda;
import material.SheetValue;
import androidx.compose.material.Shapes;
import material.ShapesLocals;
import outline.RememberHelper;
import platform.CompositionLocals;
import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.WrappedComposer;
import androidx.compose.runtime.CompositionLocal;
import runtime.CoroutineScopeHolder;
import runtime.RecomposeScopeImpl;
import saveable.SaverDefaults;
import scopes.ContextScope;
import semantics.SemanticsModifiers;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public abstract class BottomSheetComposables {
    public static final float MaxHeight = 125;
    public static final float MinHeight = 56;

    /**
     * changed carries a three-bit state per parameter, with parameter k at bits 1+3k to 3+3k and
     * bit 0 kept separate. Any slot whose low two bits are zero is compared here and written as 2
     * (unchanged) or 4 (changed), shifted into place. Example: content is parameter 8, so its slot
     * starts at bit 25 and receives 33554432 or 67108864.
     */
    public static final void BottomSheetContent(BottomSheetState bottomSheetState, boolean sheetGesturesEnabled,
            Function1 onSheetSizeChanged, Shape sheetShape, float sheetElevation, long sheetBackgroundColor,
            long sheetContentColor, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        WrappedComposer composerImpl = new WrappedComposer(composer);
        composerImpl.startRestartGroup(-224119570);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(bottomSheetState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(sheetGesturesEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSheetSizeChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(sheetShape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(sheetElevation) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(sheetBackgroundColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(sheetContentColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 67108864 : 33554432;
        }
        // 0x2492493 masks bit 0 plus the low bit of each of the nine slots. The call is skipped
        // only when bit 0 is clear, every slot reads unchanged or static, and the composer allows
        // skipping.
        if ((dirty & 0x2492493) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The coroutine scope is created only when nothing is remembered yet and is reused
            // after that, so work launched in it outlives a single recomposition. The two
            // end(false) calls below balance the two group keys passed here.
            Object rememberedValue = RememberHelper.rememberedValueInGroups(composerImpl, 773894976, -492369756);
            Object empty = ComposerCompanion.Empty;
            Object scopeHolder = rememberedValue == empty
                    ? RememberHelper.initCache(ComposeFunctions.createCompositionCoroutineScope(composerImpl), composerImpl)
                    : rememberedValue;
            composerImpl.end(false);
            CoroutineScope coroutineScope = ((CoroutineScopeHolder) scopeHolder).scope;
            composerImpl.end(false);
            SheetStateImpl sheetStateImpl = bottomSheetState.sheetState;
            Orientation orientation = Orientation.Vertical;
            DraggableState draggableState = sheetStateImpl.draggableState;
            Object animationTarget = sheetStateImpl.animationTarget.getValue();
            // Adds vertical dragging on the caller's modifier, enabled by sheetGesturesEnabled and
            // driven by the sheet's DraggableState. The boolean after null is true only while an
            // animation target is set.
            Modifier draggableModifier = Draggables.draggable(modifier, draggableState, orientation, sheetGesturesEnabled,
                    null, animationTarget != null, new SheetSuspendLambda(sheetStateImpl, null, 2), false, 32);
            composerImpl.startReplaceGroup(-435196550);
            // This is the slot for bottomSheetState: 4 means changed and 2 means unchanged.
            int stateBits = dirty & 0xe;
            // The size callback is rebuilt only when the slot for onSheetSizeChanged (bits 7 to 9)
            // equals 256 or when the state reads changed. Otherwise the cached instance keeps its
            // identity across recompositions.
            boolean sizeInputsChanged = (dirty & 0x380) == 256 | stateBits == 4;
            Object sizeHandler = composerImpl.rememberedValue();
            if (sizeInputsChanged || sizeHandler == empty) {
                sizeHandler = new NavigationLambda(5, onSheetSizeChanged, bottomSheetState);
                composerImpl.updateRememberedValue(sizeHandler);
            }
            Function1 onSizeChanged = (Function1) sizeHandler;
            composerImpl.end(false);
            Modifier sizedModifier = LayoutModifiers.onSizeChanged(draggableModifier, onSizeChanged);
            composerImpl.startReplaceGroup(-435180550);
            // The coroutine scope has no slot in dirty, so it is compared directly with
            // changedInstance.
            boolean semanticsInputsChanged = stateBits == 4 | composerImpl.changedInstance(coroutineScope);
            Object semanticsHandler = composerImpl.rememberedValue();
            if (semanticsInputsChanged || semanticsHandler == empty) {
                semanticsHandler = new NavigationLambda(6, bottomSheetState, (ContextScope) coroutineScope);
                composerImpl.updateRememberedValue(semanticsHandler);
            }
            Function1 semanticsProperties = (Function1) semanticsHandler;
            composerImpl.end(false);
            Modifier semanticsModifier = SemanticsModifiers.semantics(sizedModifier, false, semanticsProperties);
            ComposableLambda surfaceContent = ComposableLambdaKt.composableLambda(composerImpl, -1203099862,
                    new SheetContentLambda(content, 0));
            int shifted = dirty >> 9;
            // The flags are remapped to Surface's parameter positions. sheetShape moves from slot
            // 3 (bits 10 to 12), shifted right 6, into Surface slot 1 (0x70). The background and
            // content colours move from slots 5 and 6, shifted right 9, into slots 2 (0x380) and 3
            // (0x1c00). Elevation moves from slot 4, shifted left 3, into slot 5 (0x70000).
            // 0x180000 marks the content lambda in slot 6 as static, and the trailing 16 sets bit
            // 4 of the default mask for the null fifth argument.
            SurfaceKt.Surface(semanticsModifier, sheetShape, sheetBackgroundColor, sheetContentColor, null, sheetElevation,
                    surfaceContent, composerImpl,
                    dirty >> 6 & 0x70 | 0x180000 | shifted & 0x380 | shifted & 0x1c00 | dirty << 3 & 0x70000, 16);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The returned scope gets a block holding every argument and the original changed
            // value, not dirty.
            endRestartGroup.block = new BottomSheetContentRestart(bottomSheetState, sheetGesturesEnabled,
                    onSheetSizeChanged, sheetShape, sheetElevation, sheetBackgroundColor, sheetContentColor, modifier,
                    content, changed);
        }
    }

    /**
     * Five parameters are never compared here: sheetGesturesEnabled, sheetShape, sheetElevation,
     * sheetBackgroundColor and sheetContentColor. Their slots are filled with fixed states (0x180,
     * 0x400, 0x6000, 0x30000, 0x80000) instead. Outside a restart, the defaults branch below
     * overwrites these arguments.
     */
    public static final void SheetOverlay(ComposableLambda body, BottomSheetState bottomSheetState,
            boolean sheetGesturesEnabled, Shape sheetShape, float sheetElevation, long sheetBackgroundColor,
            long sheetContentColor, float sheetPeekHeight, ComposableLambda sheetContent, Composer composer,
            int changed) {
        WrappedComposer composerImpl = new WrappedComposer(composer);
        composerImpl.startRestartGroup(-626859428);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(body) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(bottomSheetState) ? 32 : 16;
        }
        int withDefaults = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            withDefaults = dirty | 0x580;
        }
        int flags = 0x36000 | withDefaults;
        if ((0x180000 & changed) == 0) {
            flags = 0xb6000 | withDefaults;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composerImpl.changed(sheetPeekHeight) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= composerImpl.changedInstance(sheetContent) ? 67108864 : 33554432;
        }
        Shape shape;
        if ((0x2492493 & flags) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            shape = sheetShape;
        } else {
            composerImpl.startDefaults();
            int defaultsFlags;
            // If bit 0 is set and the defaults are still valid, the defaults group is skipped and
            // the received arguments are kept. Otherwise, whatever the caller passed, the shape
            // becomes the theme's large shape, the background becomes Color.Unspecified, the
            // content colour is derived from that background, elevation becomes 0 and gestures are
            // enabled.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Both branches clear slots 3 and 6 (mask 0x381c00), so shape and content colour
                // count as uncertain from here on.
                defaultsFlags = flags & ~0x381c00;
                shape = sheetShape;
            } else {
                CornerBasedShape largeShape = ((Shapes) composerImpl.consume(ShapesLocals.LocalShapes)).getLarge();
                sheetBackgroundColor = Color.Unspecified;
                sheetContentColor = ColorFunctions.contentColorFor(sheetBackgroundColor, composerImpl);
                defaultsFlags = flags & ~0x381c00;
                sheetElevation = 0;
                sheetGesturesEnabled = true;
                shape = largeShape;
            }
            composerImpl.endDefaults();
            CompositionLocal compositionLocalKey = CompositionLocals.LocalDensity;
            Density density = (Density) composerImpl.consume(compositionLocalKey);
            composerImpl.startReplaceGroup(1322501396);
            // The state is compared only when its slot (bits 4 to 6) holds no verdict; otherwise
            // the flag is trusted. Example: a slot of 0 gives 0 ^ 0x30 = 48 > 32, so changed()
            // runs. A slot of 0x20 (changed) gives 16, which skips the comparison, and the second
            // test, 0x20 & 0x30 == 32, returns true.
            boolean stateChanged = ((defaultsFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(bottomSheetState))
                    || (defaultsFlags & 0x30) == 32;
            boolean changedInputs = composerImpl.changed(density) | stateChanged;
            Object rememberedValue = composerImpl.rememberedValue();
            // The lambda is rebuilt when the density or the state changes, and SideEffect runs it
            // after each successful composition.
            if (changedInputs || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new CategoryModel(5, bottomSheetState, density);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 densityEffect = (Function0) rememberedValue;
            composerImpl.end(false);
            ComposeFunctions.SideEffect(densityEffect, composerImpl);
            // The peek height is multiplied by the current density; for example, 56 at density
            // 2.75 gives 154.
            float peekHeightPx = ((Density) composerImpl.consume(compositionLocalKey)).getDensity() * sheetPeekHeight;
            // Built around the resolved values, including the defaults chosen above and
            // peekHeightPx, and invoked immediately within this composition.
            ComposableLambdaKt.composableLambda(composerImpl, -890403200,
                    new ComposableContent(sheetContent, sheetPeekHeight, bottomSheetState, sheetGesturesEnabled,
                            peekHeightPx, shape, sheetElevation, sheetBackgroundColor, sheetContentColor, body))
                    .invoke(composerImpl, Integer.valueOf(6));
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the resolved values, including any defaults assigned
            // above, together with the original changed value.
            endRestartGroup.block = new ModifierLocalProvider(body, bottomSheetState, sheetGesturesEnabled, shape,
                    sheetElevation, sheetBackgroundColor, sheetContentColor, sheetPeekHeight, sheetContent, changed);
        }
    }

    /**
     * Lays out body and bottomSheet through SubcomposeLayout, using a remembered measure policy
     * built from both lambdas, the peek height and the sheetOffset provider.
     */
    public static final void SheetHandle(ComposableLambda body, ComposableLambda bottomSheet, float sheetPeekHeight,
            Function0 sheetOffset, Composer composer, int changed) {
        WrappedComposer composerImpl = new WrappedComposer(composer);
        composerImpl.startRestartGroup(-598659762);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(body) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(bottomSheet) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(sheetPeekHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(sheetOffset) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 and the low bit of the four slots. The value 1170 requires all four to
        // read unchanged or static with bit 0 clear.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-512705386);
            // The policy is rebuilt if any of the four slots reads changed (4, 32, 256 or 2048);
            // otherwise the cached instance is reused.
            boolean inputsChanged = (dirty & 0x1c00) == 2048
                    | ((dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256);
            Object rememberedValue = composerImpl.rememberedValue();
            if (inputsChanged || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new ShapeLayoutMeasure(bottomSheet, body, sheetPeekHeight, sheetOffset);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function2 measurePolicy = (Function2) rememberedValue;
            composerImpl.end(false);
            // The default mask 1 marks the first argument, passed as null, as defaulted.
            LayoutModifiers.SubcomposeLayout(null, measurePolicy, composerImpl, 0, 1);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SheetCompositeLambda(body, bottomSheet, sheetPeekHeight, sheetOffset, changed);
        }
    }

    /**
     * Creates the sheet state or restores it through the saver, using SheetDefaults' spring spec
     * and a remembered confirm callback.
     */
    public static final BottomSheetState rememberBottomSheetState(SheetValue initialValue, Composer composer,
            int changed) {
        WrappedComposer composerImpl = new WrappedComposer(composer);
        composerImpl.startReplaceGroup(1016521108);
        SpringSpec animationSpec = SheetDefaults.animationSpec;
        Object empty = ComposerCompanion.Empty;
        composerImpl.startReplaceGroup(543635386);
        Object rememberedValue = composerImpl.rememberedValue();
        if (rememberedValue == empty) {
            // The callback is created once and cached, so the changed(confirmStateChange) check
            // below compares against the same instance on every recomposition.
            rememberedValue = new FlagLambda(17);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function1 confirmStateChange = (Function1) rememberedValue;
        composerImpl.end(false);
        Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
        Object[] inputs = {animationSpec};
        BinaryActionMapper binaryActionMapper = new BinaryActionMapper(2);
        DispatchingLambda dispatchingLambda = new DispatchingLambda(density, animationSpec, confirmStateChange, 3);
        SaverConfig saverConfig = SaverDefaults.saver;
        // The saver is built from the two lambdas above; the DispatchingLambda captures the
        // density, the spec and the confirm callback.
        SaverConfig stateSaver = new SaverConfig(11, binaryActionMapper, dispatchingLambda);
        composerImpl.startReplaceGroup(543645316);
        // This is the same test as in SheetOverlay, applied to the initialValue slot at bits 1 to
        // 3. A slot of 0 gives 0 ^ 6 = 6 > 4, so changed() runs. A slot of 2 (unchanged) gives 4
        // and a slot of 4 (changed) gives 2; only the changed case makes the second test true.
        boolean valueChanged = ((changed & 0xe ^ 6) > 4 && composerImpl.changed(initialValue)) || (changed & 6) == 4;
        boolean shouldRecreate = composerImpl.changed(density) | valueChanged | composerImpl.changedInstance(animationSpec)
                | composerImpl.changed(confirmStateChange);
        Object stateFactory = composerImpl.rememberedValue();
        // The init factory is rebuilt when the density, initial value, spec or callback changes,
        // and is then handed to rememberSaveableImpl along with the saver.
        if (shouldRecreate || stateFactory == empty) {
            stateFactory = new MultiActionFunction(initialValue, density, animationSpec, confirmStateChange, 0);
            composerImpl.updateRememberedValue(stateFactory);
        }
        Function0 init = (Function0) stateFactory;
        composerImpl.end(false);
        BottomSheetState bottomSheetState = (BottomSheetState) SupportRoutes.rememberSaveableImpl(inputs, stateSaver,
                null, init, composerImpl, 4);
        composerImpl.end(false);
        return bottomSheetState;
    }
}
