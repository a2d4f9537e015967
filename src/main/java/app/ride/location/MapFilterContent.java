/*
 * Builds the body of the map filter sheet from a ColumnScope, a Composer and change flags. It
 * skips when the flags and the composer allow it; otherwise it looks up the title under the key
 * map.filter.title and lays out a LabelledRow whose content is a MapFilterBody made from the
 * captured values and that title. All captures are final and read on each call, so new options or
 * a new selection require a new instance.
 */
package app.ride.location;

import android.content.Context;

import app.strings.StringResources;
import app.ui.CertificateComposables;
import app.ui.systembars.SystemBarsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class MapFilterContent implements Function3 {
    public final StringResources filterConfig;
    public final Function0 onDismiss;
    public final List options;
    public final List selectedOptions;
    public final boolean multiSelect;
    public final Function2 onSelect;
    public final Context context;
    public final Boolean isSelected;
    public final Boolean isEnabled;
    public final Function0 onReset;
    /**
     * Holds the CoroutineScope that invoke hands on to MapFilterBody; theme below holds the
     * ModalBottomSheetState.
     */
    public final CoroutineScope state;
    public final ModalBottomSheetState theme;
    public final Function1 onApply;
    public final Function1 onCancel;

    public MapFilterContent(
        StringResources filterConfig,
        Function0 onDismiss,
        List options,
        List selectedOptions,
        boolean multiSelect,
        Function2 onSelect,
        Context context,
        Boolean isSelected,
        Boolean isEnabled,
        Function0 onReset,
        CoroutineScope state,
        ModalBottomSheetState theme,
        Function1 onApply,
        Function1 onCancel
    ) {
        this.filterConfig = filterConfig;
        this.onDismiss = onDismiss;
        this.options = options;
        this.selectedOptions = selectedOptions;
        this.multiSelect = multiSelect;
        this.onSelect = onSelect;
        this.context = context;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onReset = onReset;
        // The field is only ever given a CoroutineScope here. invoke casts it back, which holds
        // only while this constructor is the sole writer.
        this.state = state;
        this.theme = theme;
        this.onApply = onApply;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object v1, Object composer, Object changed) {
        ColumnScope content = (ColumnScope) v1;
        Composer composerV = (Composer) composer;

        // Skipping needs both conditions. The flags must have bit 16 set and bit 1 clear, so 16
        // and 48 qualify while 17 does not, and the composer must report getSkipping. Then
        // skipToGroupEnd is called and no row is laid out.
        if ((((Number) changed).intValue() & 0x11) == 16) {
            Composer composerImpl = composerV;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Tf.y_2.a;
            }
        }
        // The title is resolved here from filterConfig and handed to MapFilterBody as a ready
        // String, alongside the same filterConfig.
        String title = SystemBarsKt.rememberMappedString(filterConfig, "map.filter.title", composerV);
        Function1 onCancel = this.onCancel;
        CoroutineScope scope = (CoroutineScope) state;
        List options = this.options;
        List selectedOptions = this.selectedOptions;
        boolean multiSelect = this.multiSelect;
        Function2 onSelect = this.onSelect;
        Context context = this.context;
        StringResources filterConfig = this.filterConfig;
        Boolean isSelected = this.isSelected;
        Boolean isEnabled = this.isEnabled;
        Function0 onReset = this.onReset;
        ModalBottomSheetState theme = this.theme;
        Function0 onDismiss = this.onDismiss;
        Function1 onApply = this.onApply;
        // onDismiss is used twice, as LabelledRow's first argument and inside MapFilterBody. Every
        // other LabelledRow slot before the content gets null or false, and the content is the
        // MapFilterBody passed through T0.f_2.b with the composer and a fixed integer.
        CertificateComposables.LabelledRow(
            onDismiss,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            T0.f_2.b(composerV, 1001931358,
                new MapFilterBody(
                    options,
                    selectedOptions,
                    multiSelect,
                    onSelect,
                    context,
                    filterConfig,
                    isSelected,
                    isEnabled,
                    onReset,
                    scope,
                    theme,
                    onDismiss,
                    title,
                    onApply,
                    onCancel)),
            composerV,
            100663680,
            0xFA);
        return Tf.y_2.a;
    }
}
