/*
 * Builds the support navigation command the same way as the start-ride route. It also provides the
 * rememberSaveable logic, which keeps a value across recompositions and saves and restores it
 * through the SaveableStateRegistry under a key. rememberSaveable$default does the work.
 * rememberSaveableState builds save and restore functions from a StateSaver and returns the result
 * as a MutableState, while rememberSaveableImpl adapts a Kotlin init function and a
 * WrappedComposer to it.
 */
package app.compose.bridge;

import java.net.URLEncoder;
import java.util.Arrays;

import tormevan.rider.feature.support.SupportArgs;
import androidx.navigation.NavOptions;
import app.actions.NavOptionsBuilder;
import app.navigation2.NavCommand;
import app.text.Strings;
import functions.Function0;
import json.AdapterRegistry;
import androidx.compose.runtime.Composer;
import runtime.Composers;
import runtime.Effects;
import androidx.compose.runtime.MutableState;
import saveable.HolderUpdate;
import saveable.SaveableHolder;
import saveable.Savers;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import saveable.StateRegistryLocals;
import saveable.StateSaver;
import serialization.RouteSerializer;
import viewmodel.StateRestoreFunction;
import viewmodel.StateSaveFunction;

public abstract class SupportRoutes {
    public static final NavCommand supportDestination(SupportArgs supportArgs) {
        try {
            AdapterRegistry adapterRegistry = new AdapterRegistry(1);
            String json = new RouteSerializer(adapterRegistry).adapter(SupportArgs.class).toJson(supportArgs);
            // '%' and '+' are escaped before the serialized arguments are URL-encoded
            String encoded = URLEncoder.encode(Strings.replace(Strings.replace(json, "%", "%25"), "+", "%2B"), "utf-8");
            // This uses the same pre-escaping as startRideDestination, so '%' and '+' appear as
            // %2525 and %252B after supportRoute/.
            String route = Strings.replace("supportRoute/{argumentPlaceholder}", "{argumentPlaceholder}", encoded);
            NavOptionsBuilder builder = new NavOptionsBuilder();
            builder.singleTop = true;
            builder.restoreState = false;
            builder.setPopUpTo(-1, false, false);
            NavOptions options = builder.build();
            return new NavCommand(route, options, null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final MutableState rememberSaveableState(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startReplaceableGroup(-202053668);
        // Arrays.copyOf copies the inputs, so later changes to the caller's array do not affect
        // the comparison made against the holder.
        Object[] copyOf = Arrays.copyOf(inputs, inputs.length);
        StateSaveFunction saveFunction = new StateSaveFunction(saver, 1);
        StateRestoreFunction restoreFunction = new StateRestoreFunction(saver, 1);
        io.sentry.W0_2 autoSaver = Savers.AUTO;
        // Mask 0 keeps the composed saver and leaves the key null, so the key comes from the
        // composer's key hash.
        MutableState state = (MutableState) rememberSaveable$default(copyOf, new io.sentry.W0_2(11, saveFunction, restoreFunction), null, init, composerImpl, 0);
        composerImpl.endReplaceableGroup();
        return state;
    }

    public static final Object rememberSaveable$default(Object[] inputs, StateSaver saver, String key, Function0 init, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startReplaceableGroup(441892779);
        // Bit 2 of i selects Savers.AUTO instead of the given saver. Bit 4 forces the key to null.
        if ((i & 2) != 0) {
            saver = Savers.AUTO;
        }
        Object restored = null;
        if ((i & 4) != 0) {
            key = null;
        }
        int keyHash = composerImpl.getCompoundKeyHash();
        // Without an explicit key the composition's key hash is used
        if (key == null || key.length() == 0) {
            RadixChecks.checkRadix(36);
            key = Integer.toString(keyHash, 36);
        }
        // When no registry is available, nothing is restored, and the null registry is still
        // passed to the holder and to HolderUpdate.
        SaveableStateRegistry registry = (SaveableStateRegistry) composerImpl.consume(StateRegistryLocals.LOCAL);
        composerImpl.startReplaceableGroup(-492369756);
        Object cached = composerImpl.rememberedValue();
        // Restoring happens only when nothing is remembered yet. consumeRestored returns the value
        // saved under key, the saver converts it back, and init runs only if nothing was saved or
        // the saver returned null.
        if (cached == Composers.EMPTY) {
            Object saved;
            Object value;
            if (registry != null && (saved = registry.consumeRestored(key)) != null) {
                value = saver.restore(saved);
            } else {
                value = null;
            }
            Object initial = value == null ? init.invoke() : value;
            cached = new SaveableHolder(saver, registry, key, initial, inputs);
            composerImpl.updateRememberedValue(cached);
        }
        composerImpl.endReplaceableGroup();
        SaveableHolder holder = (SaveableHolder) cached;
        // If the inputs differ element by element from those stored in the holder, the stored
        // value is ignored and init runs again for this composition.
        if (Arrays.equals(inputs, holder.inputs)) {
            restored = holder.value;
        }
        // A stored null counts as missing, so init is called again instead of null being returned.
        Object result = restored == null ? init.invoke() : restored;
        // On every call, a HolderUpdate carrying the current saver, registry, key, result and
        // inputs is registered through Effects.sideEffect.
        Effects.sideEffect(new HolderUpdate(holder, saver, registry, key, result, inputs, 0), composerImpl);
        composerImpl.endReplaceableGroup();
        return result;
    }

    /** rememberSaveable with a plain init function (as BottomSheetComposables calls it); the bits of i as in rememberSaveable$default. */
    public static final Object rememberSaveableImpl(Object[] inputs, StateSaver saver, String key, kotlin.jvm.functions.Function0 init, runtime.WrappedComposer composer, int i) {
        // The Kotlin function is adapted with a method reference, the inner composer is unwrapped,
        // and i is passed on unchanged.
        return rememberSaveable$default(inputs, saver, key, (Function0) init::invoke, composer.composer, i);
    }

    /**
     * This is the same erased-cast rethrow as in StartRideRoutes, so checked exceptions escape
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
