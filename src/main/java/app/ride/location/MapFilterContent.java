package app.ride.location;

import android.content.Context;

import app.strings.StringResources;
import app.ui.CertificateComposables;
import app.ui.systembars.SystemBarsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds the map filter sheet. The row content is wrapped through T0.f_2.b, and every field is
 * handed on to MapFilterBody.
 */
public final class MapFilterContent implements hg.e_2 {
    public final StringResources filterConfig;
    public final hg.a_2 onDismiss;
    public final List options;
    public final List selectedOptions;
    public final boolean multiSelect;
    public final hg.d_2 onSelect;
    public final Context context;
    public final Boolean isSelected;
    public final Boolean isEnabled;
    public final hg.a_2 onReset;
    public final sg.B_2 state;
    public final J0.t1_2 theme;
    public final Function1 onApply;
    public final Function1 onCancel;

    public MapFilterContent(
        StringResources filterConfig,
        hg.a_2 onDismiss,
        List options,
        List selectedOptions,
        boolean multiSelect,
        hg.d_2 onSelect,
        Context context,
        Boolean isSelected,
        Boolean isEnabled,
        hg.a_2 onReset,
        xg.e_2 state,
        J0.t1_2 theme,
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
        // The field is typed sg.B_2 but is only ever given an xg.e_2 here. invoke casts it back,
        // which holds only while this constructor is the sole writer.
        this.state = state;
        this.theme = theme;
        this.onApply = onApply;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object v1, Object composer, Object changed) {
        s0.y_2 content = (s0.y_2) v1;
        L0.m_2 composerV = (L0.m_2) composer;

        // When the 0x11 bits of changed are exactly 16 (0x10 set, 0x01 clear) and G() is true, U()
        // is called and nothing is drawn.
        if ((((Number) changed).intValue() & 0x11) == 16) {
            L0.q_2 composerImpl = (L0.q_2) composerV;
            if (composerImpl.G()) {
                composerImpl.U();
                return Tf.y_2.a;
            }
        }
        // The title is looked up under "map.filter.title" on every pass that is not skipped.
        String title = SystemBarsKt.rememberMappedString(filterConfig, "map.filter.title", composerV);
        Function1 onCancel = this.onCancel;
        xg.e_2 scope = (xg.e_2) state;
        List options = this.options;
        List selectedOptions = this.selectedOptions;
        boolean multiSelect = this.multiSelect;
        hg.d_2 onSelect = this.onSelect;
        Context context = this.context;
        StringResources filterConfig = this.filterConfig;
        Boolean isSelected = this.isSelected;
        Boolean isEnabled = this.isEnabled;
        hg.a_2 onReset = this.onReset;
        J0.t1_2 theme = this.theme;
        hg.a_2 onDismiss = this.onDismiss;
        Function1 onApply = this.onApply;
        // onDismiss goes both to the row itself and into the body.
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
