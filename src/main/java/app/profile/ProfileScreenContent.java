/*
 * Captures every argument of one ProfileComponents.ProfileContent call, so the call can be
 * replayed later with whatever Composer arrives on invoke. The twenty-four content values are
 * passed in the same positional order they were stored, followed by the composer and three derived
 * flag words. The Integer second argument is unboxed and otherwise unused, so a null there throws
 * NullPointerException and a non-Integer throws ClassCastException.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import app.compose.bridge.ProfileComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import app.ui.systembars.EmailState;

public final class ProfileScreenContent implements Function2 {
    /**
     * Typed StringResources despite its name; it is only forwarded as the first argument.
     */
    public final StringResources navigator;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showAvatar;
    /**
     * The callbacks split by arity: onBack, onSelect and onChange are Function1, while onRetry,
     * onSave, onCancel, onDelete, onEdit, onShare, onReport and onHelp are Function0. None of them
     * is called here; each is forwarded as given.
     */
    public final Function0 onRetry;
    public final String title;
    public final Function1 onBack;
    /**
     * An EmailState, not a String, even though the title and subtitle around it are Strings.
     */
    public final EmailState message;
    public final Function1 onSelect;
    public final String subtitle;
    public final boolean showBadge;
    public final boolean showDivider;
    public final Function1 onChange;
    public final boolean showError;
    public final boolean showLoading;
    public final boolean enabled;
    public final Function0 onSave;
    public final boolean isEditable;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function0 onShare;
    public final Function0 onReport;
    public final Function0 onHelp;
    /**
     * Only this first flag word gets its lowest bit set on invoke; changedFlags2 and defaultFlags
     * go to L0.r_2.g0 unchanged. For example, a changedFlags of 4 becomes 5 before that call,
     * while a changedFlags2 of 4 stays 4.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * The parameter order mirrors ProfileContent's argument order. Swapping two values of the same
     * type, such as two booleans or two Function0 callbacks, still compiles but feeds
     * ProfileContent the wrong values.
     */
    public ProfileScreenContent(StringResources navigator, boolean showHeader, boolean showFooter, boolean showAvatar, Function0 onRetry, String title, Function1 onBack, EmailState message, Function1 onSelect, String subtitle, boolean showBadge, boolean showDivider, Function1 onChange, boolean showError, boolean showLoading, boolean enabled, Function0 onSave, boolean isEditable, Function0 onCancel, Function0 onDelete, Function0 onEdit, Function0 onShare, Function0 onReport, Function0 onHelp, int changedFlags, int changedFlags2, int defaultFlags) {
        this.navigator = navigator;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showAvatar = showAvatar;
        this.onRetry = onRetry;
        this.title = title;
        this.onBack = onBack;
        this.message = message;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.showBadge = showBadge;
        this.showDivider = showDivider;
        this.onChange = onChange;
        this.showError = showError;
        this.showLoading = showLoading;
        this.enabled = enabled;
        this.onSave = onSave;
        this.isEditable = isEditable;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onReport = onReport;
        this.onHelp = onHelp;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        StringResources navigator = this.navigator;
        boolean showHeader = this.showHeader;
        boolean showFooter = this.showFooter;
        boolean showAvatar = this.showAvatar;
        Function0 onRetry = this.onRetry;
        String title = this.title;
        Function1 onBack = this.onBack;
        EmailState message = this.message;
        Function1 onSelect = this.onSelect;
        String subtitle = this.subtitle;
        boolean showBadge = this.showBadge;
        boolean showDivider = this.showDivider;
        Function1 onChange = this.onChange;
        boolean showError = this.showError;
        boolean showLoading = this.showLoading;
        boolean enabled = this.enabled;
        Function0 onSave = this.onSave;
        boolean isEditable = this.isEditable;
        Function0 onCancel = this.onCancel;
        Function0 onDelete = this.onDelete;
        Function0 onEdit = this.onEdit;
        Function0 onShare = this.onShare;
        Function0 onReport = this.onReport;
        Function0 onHelp = this.onHelp;
        int changedFlags = L0.r_2.g0(this.changedFlags | 1);
        int changedFlags2 = L0.r_2.g0(this.changedFlags2);
        int changedFlags3 = L0.r_2.g0(this.defaultFlags);
        // Twenty-eight arguments in all: the twenty-four content values, the composer, and the
        // three derived flag words, in that order.
        ProfileComponents.ProfileContent(navigator, showHeader, showFooter, showAvatar, onRetry, title, onBack, message, onSelect, subtitle, showBadge, showDivider, onChange, showError, showLoading, enabled, onSave, isEditable, onCancel, onDelete, onEdit, onShare, onReport, onHelp, composer, changedFlags, changedFlags2, changedFlags3);
        return Unit.INSTANCE;
    }
}
