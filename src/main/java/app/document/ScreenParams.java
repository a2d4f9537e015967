/*
 * Bundles what a screen needs (screen and error flows, a mutable flow, a click handler, an enabled
 * flag and an action) into final fields set once by the constructor.
 */
package app.document;

import combine.CombinedFlow;

import flow.MutableStateFlow;
import flows.SettingsFlow;

import functions.ActionCallback;

import kotlin.jvm.functions.Function1;

public final class ScreenParams {
    public final ActionCallback action;
    public final SettingsFlow errors;
    public final SettingsFlow flow;
    public final boolean isEnabled;
    public final Function1 onClick;
    public final SettingsFlow screen;

    /**
     * The errors arrive as a CombinedFlow and the action as a RentalInfo, but are stored as
     * SettingsFlow and ActionCallback.
     */
    public ScreenParams(SettingsFlow screen, CombinedFlow errors, MutableStateFlow flow, Function1 onClick, boolean z, RentalInfo action) {
        this.screen = screen;
        this.errors = errors;
        this.flow = flow;
        this.onClick = onClick;
        this.isEnabled = z;
        this.action = action;
    }
}
