/*
 * Composables that color the status and navigation bars and choose their icon shade, plus two
 * lifecycle launchers, three previews and a remembered string lookup. SetSystemBarsColor resolves
 * its defaults and hands the same values to SetStatusBarColor and SetNavigationBarColor. Each of
 * those remembers a bar-effect object, rebuilds it only when an input is flagged changed, and runs
 * it through SideEffect after composition. Each composable packs per-parameter change state into
 * its changed int, three bits per parameter from bit 1, and registers a restart lambda holding its
 * arguments so its scope can rerun it.
 */
package app.ui.systembars;

import kotlin.Unit;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.rent.RentalInfo;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.Color;
import graphics.ColorUtils;

import kotlin.jvm.functions.Function1;


import kotlinx.coroutines.flow.FlowCollector;

import strings.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class SystemBarsKt {
    /**
     * Black at 30% alpha in sRGB; OverlayColorTransform lays it over a bar color.
     */
    public static final long edgeToEdgeScrimColor = ColorKt.Color(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaces.INSTANCE.getSrgb());
    /**
     * Default colorMapper where the mapper's defaultFlags bit is set: 8 for SetNavigationBarColor
     * and SetSystemBarsColor, 4 for SetStatusBarColor.
     */
    public static final OverlayColorTransform edgeToEdgeColorTransform = OverlayColorTransform.INSTANCE;

    /**
     * Runs onCreate on every composition that reaches the body, then launches a remembered
     * LifecycleCollectLambda keyed on the current lifecycle. The lambda is rebuilt when onCreate
     * is flagged changed or the lifecycle or flowCollector instance differs, but a running effect
     * restarts only when the lifecycle itself changes.
     */
    public static final void LifecycleEffect(FlowCollector flowCollector, Function0 onCreate,
                                             Composer composer, int changed) {
        composer.startRestartGroup(71609702);
        int i;
        // A zero field means the caller did not say whether flowCollector changed, so the composer
        // decides: 4 for changed, 2 for same.
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(flowCollector) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(onCreate) ? 32 : 16;
        }
        // 19 is bit 0 plus both fields' low bits; 18 means both fields read same (2 and 16) with
        // bit 0 clear, the only case in which a skipping composer may skip the body.
        if ((i & 19) != 18 || !composer.getSkipping()) {
            onCreate.invoke();
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();
            composer.startReplaceGroup(-125643214);
            // (i & 112) == 32 means onCreate is known to have changed.
            boolean shouldUpdate = ((i & 112) == 32) | (composer.changedInstance(lifecycle) | composer.changedInstance(flowCollector));
            Object value = composer.rememberedValue();
            if (shouldUpdate || value == Composer.Companion.getEmpty()) {
                value = new LifecycleCollectLambda(lifecycle, flowCollector, onCreate, null);
                composer.updateRememberedValue(value);
            }
            Function2 action = (Function2) value;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(lifecycle, action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a RentalInfo carrying the same arguments and the tag 5;
            // LifecycleEffectKeyed passes 6.
            scope.updateScope(new RentalInfo(flowCollector, onCreate, changed, 5));
        }
    }

    /**
     * Launches a remembered LifecycleKeyedLambda under the fixed Unit key, so it starts once when
     * this enters composition; a lambda rebuilt later because keyState, lifecycle or action
     * changed is remembered but does not restart the running effect.
     */
    public static final void LifecycleEffectKeyed(BaseViewModel keyState, Function2 action,
                                                  Composer composer, int changed) {
        composer.startRestartGroup(-815957403);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(keyState) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((i & 19) != 18 || !composer.getSkipping()) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // No parameter has a default, so this only skips the defaults group when restarted
            // with bit 0 set and valid defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1755782836);
            boolean shouldUpdate = (composer.changedInstance(keyState) | composer.changedInstance(lifecycle)) | composer.changedInstance(action);
            Object value = composer.rememberedValue();
            if (shouldUpdate || value == empty) {
                Object created = new LifecycleKeyedLambda(keyState, lifecycle, action, null);
                composer.updateRememberedValue(created);
                value = created;
            }
            Function2 block = (Function2) value;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, block, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RentalInfo(keyState, action, changed, 6));
        }
    }

    public static final void PreviewStatusBarLight(Composer composer, int changed) {
        composer.startRestartGroup(1405085343);
        if ((changed != 0 || !composer.getSkipping())) {
            // changed 54 gives color field 6 and darkIcons field 48, both nonzero, so the composer
            // is not asked about either; defaultFlags 0xc sets contrastEnforced and colorMapper
            // fields to 384 and 3072, then the values to true and the scrim mapper. None of these
            // fields equals its changed value, so after the first build the effect is rebuilt only
            // for a new view.
            SetNavigationBarColor(Color.withAlpha(Color.DARK, 0.8f), false, false, null, composer, 54, 0xc);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 1 makes PreviewsLambda call this preview again on restart.
            scope.updateScope(new PreviewsLambda(changed, 1));
        }
    }

    public static final void PreviewStatusBarDark(Composer composer, int changed) {
        composer.startRestartGroup(174067345);
        if ((changed != 0 || !composer.getSkipping())) {
            // Same call shape as PreviewStatusBarLight, with a light color at 90% alpha and dark
            // icons, so 54 and 0xc trace the same way.
            SetNavigationBarColor(Color.withAlpha(Color.LIGHT, 0.9f), true, false, null, composer, 54, 0xc);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns through PreviewsLambda kind 2.
            scope.updateScope(new PreviewsLambda(changed, 2));
        }
    }

    public static final void PreviewStatusBarTransparent(Composer composer, int changed) {
        composer.startRestartGroup(487199867);
        if ((changed != 0 || !composer.getSkipping())) {
            // A transparent color with dark icons; the 54 and 0xc flags trace as in
            // PreviewStatusBarLight.
            SetNavigationBarColor(Color.TRANSPARENT, true, false, null, composer, 54, 0xc);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns through PreviewsLambda kind 0.
            scope.updateScope(new PreviewsLambda(changed, 0));
        }
    }

    /**
     * Field layout of changed: color in bits 1-3 (mask 14), darkIcons 4-6 (112), contrastEnforced
     * 7-9 (896), colorMapper 10-12 (7168); the middle value of each field (4, 32, 256, 2048) means
     * changed and the low one (2, 16, 128, 1024) means same. defaultFlags bits 2, 4 and 8 mark
     * darkIcons, contrastEnforced and colorMapper as defaulted.
     */
    public static final void SetNavigationBarColor(long color, boolean darkIcons, boolean contrastEnforced,
                                                   Function1 colorMapper, Composer composer,
                                                   int changed, int defaultFlags) {
        int dirty;
        composer.startRestartGroup(179454372);
        int i = changed & 6;
        if (i == 0) {
            dirty = changed | (composer.changed(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // A defaulted darkIcons is not asked about yet, since its real value comes from the
            // luminance below; it is recorded as same (16) for the skip test.
            dirty |= (defaultFlags & 2) == 0 && composer.changed(darkIcons) ? 32 : 16;
        }
        // A defaulted parameter gets both low bits of its field (384 here, 3072 below), which
        // never equals the changed value 256 or 2048, so it cannot force a rebuild.
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(contrastEnforced) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(colorMapper) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus each field's low bits; 1170 means all four read same with bit 0
        // clear, and only then may a skipping composer skip.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            // Defaults apply on a fresh call (bit 0 clear) or when the composer marks defaults
            // invalid; a restart with valid defaults keeps the values its restart lambda stored.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // Dark icons default to the color's luminance
                if ((defaultFlags & 2) != 0) {
                    // The comparison is strict: luminance 0.8 gives dark icons, while 0.5 or less
                    // gives light ones.
                    darkIcons = ColorUtils.luminance(color) > 0.5f;
                    // Clearing the field to 0 makes the rebuild test ask composer.changed about
                    // the computed value.
                    dirty &= ~48;
                }
                if ((defaultFlags & 4) != 0) {
                    contrastEnforced = true;
                }
                if ((defaultFlags & 8) != 0) {
                    colorMapper = edgeToEdgeColorTransform;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    dirty &= ~48;
                }
            }
            composer.endDefaults();
            // The current LocalView; a different view instance also forces a new effect.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceGroup(-756211469);
            boolean viewChanged = composer.changedInstance(view);
            // The darkIcons field XOR 48 exceeds 32 only when the field is 0, so composer.changed runs
            // only for an unknown state. A field of 32 means known changed.
            boolean shouldUpdate = (dirty & 14) == 4
                    | ((((dirty & 112) ^ 48) > 32 && composer.changed(darkIcons) || (dirty & 48) == 32) | viewChanged
                    | (dirty & 896) == 256 | (dirty & 7168) == 2048);
            // Example: a color field of 4 or a contrastEnforced field of 256 builds a new
            // NavigationBarColorEffect; with nothing flagged, the remembered one is reused.
            Object value = composer.rememberedValue();
            if (shouldUpdate || value == Composer.Companion.getEmpty()) {
                value = new NavigationBarColorEffect(view, darkIcons, contrastEnforced,
                        colorMapper, color);
                composer.updateRememberedValue(value);
            }
            Function0 action = (Function0) value;
            composer.endReplaceGroup();
            // SideEffect runs the action after every successful composition, so the window is set
            // again even when the effect object is reused.
            EffectsKt.SideEffect(action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved darkIcons, contrastEnforced and colorMapper,
            // since the parameters were reassigned above; kind 1 selects SetNavigationBarColor.
            scope.updateScope(new SystemBarsLambda(color, darkIcons, contrastEnforced, colorMapper, changed,
                    defaultFlags, 1));
        }
    }

    /**
     * Field layout here: color 14, darkIcons 112, colorMapper 896, with 4, 32 and 256 meaning
     * changed; only colorMapper has a default, marked by defaultFlags bit 4.
     */
    public static final void SetStatusBarColor(long color, boolean darkIcons, Function1 colorMapper,
                                               Composer composer, int changed, int defaultFlags) {
        int dirty;
        composer.startRestartGroup(256404902);
        int i = changed & 6;
        if (i == 0) {
            dirty = changed | (composer.changed(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // darkIcons has no default here, so when the caller leaves its field at 0 the composer
            // is always asked.
            dirty |= composer.changed(darkIcons) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(colorMapper) ? 256 : 128;
        }
        // 147 is bit 0 plus the three low bits; 146 means color, darkIcons and colorMapper all
        // read same with bit 0 clear.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            // A restart with valid defaults keeps the stored mapper; otherwise the scrim mapper
            // replaces it only when bit 4 is set.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((defaultFlags & 4) != 0) {
                colorMapper = edgeToEdgeColorTransform;
            }
            composer.endDefaults();
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceGroup(1110293960);
            boolean viewChanged = composer.changedInstance(view);
            // Same test as in SetNavigationBarColor without contrastEnforced: a colorMapper field
            // of 256, a color field of 4 or a new view rebuilds the StatusBarColorEffect.
            boolean shouldUpdate = (((dirty & 112) ^ 48) > 32 && composer.changed(darkIcons) || (dirty & 48) == 32)
                    | viewChanged | (dirty & 896) == 256 | (dirty & 14) == 4;
            Object value = composer.rememberedValue();
            if (shouldUpdate || value == Composer.Companion.getEmpty()) {
                StatusBarColorEffect effect = new StatusBarColorEffect(view, darkIcons, colorMapper, color);
                composer.updateRememberedValue(effect);
                value = effect;
            }
            Function0 action = (Function0) value;
            composer.endReplaceGroup();
            EffectsKt.SideEffect(action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns through StatusBarEffectLambda with the resolved colorMapper.
            scope.updateScope(new StatusBarEffectLambda(color, darkIcons, colorMapper, changed, defaultFlags));
        }
    }

    /**
     * Sets both bars to the same color. On a fresh call, contrastEnforced and colorMapper are
     * replaced by true and the scrim mapper only when their default flags are set.
     */
    public static final void SetSystemBarsColor(long color, boolean darkIcons, boolean contrastEnforced,
                                                Function1 colorMapper, Composer composer,
                                                int changed, int defaultFlags) {
        int dirty;
        composer.startRestartGroup(1463155148);
        int i = changed & 6;
        if (i == 0) {
            dirty = changed | (composer.changed(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // As in SetNavigationBarColor, a defaulted darkIcons is recorded as same until its
            // luminance value exists.
            dirty |= (defaultFlags & 2) == 0 && composer.changed(darkIcons) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(contrastEnforced) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(colorMapper) ? 2048 : 1024;
        }
        // Same masks as SetNavigationBarColor, since the four parameters sit in the same fields.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaultFlags & 2) != 0) {
                    // Example: a white color, luminance 1, yields dark icons for both bars.
                    darkIcons = ColorUtils.luminance(color) > 0.5f;
                    dirty &= ~48;
                }
                if ((defaultFlags & 8) != 0) {
                    colorMapper = edgeToEdgeColorTransform;
                }
                if ((defaultFlags & 4) != 0) {
                    contrastEnforced = true;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    dirty &= ~48;
                }
            }
            composer.endDefaults();
            // The status bar takes no contrastEnforced, so the colorMapper field moves from bits
            // 10-12 to 7-9 by shifting right 3: a mapper field of 2048 becomes 256. defaultFlags 0
            // stops the resolved values from being defaulted again.
            SetStatusBarColor(color, darkIcons, colorMapper, composer,
                    (dirty >> 3 & 896) | (dirty & 112) | (dirty & 14), 0);
            // 0x1ffe keeps bits 1 to 12, all four fields in the same positions, and drops bit 0.
            SetNavigationBarColor(color, darkIcons, contrastEnforced,
                    colorMapper, composer,
                    dirty & 0x1ffe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 0 makes SystemBarsLambda call this method on restart.
            scope.updateScope(new SystemBarsLambda(color, darkIcons, contrastEnforced, colorMapper, changed,
                    defaultFlags, 0));
        }
    }

    /**
     * The string is looked up again when resources or key changes. Both nested groups must stay
     * closed.
     */
    public static final String rememberMappedString(StringResources resources, String key,
                                                    Composer composer) {
        composer.startReplaceGroup(1741303859);
        composer.startReplaceGroup(544424681);
        // composer.changed compares by equality, so the lookup reruns only when resources or key
        // is unequal to the last value seen.
        boolean shouldUpdate = composer.changed(resources) | composer.changed(key);
        Object value = composer.rememberedValue();
        if (shouldUpdate || value == Composer.Companion.getEmpty()) {
            value = resources.get(key);
            composer.updateRememberedValue(value);
        }
        String str = (String) value;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return str;
    }
}
