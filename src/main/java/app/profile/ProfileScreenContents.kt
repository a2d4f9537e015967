package app.profile

import androidx.compose.runtime.Composable
import app.ui.systembars.EmailState

/**
 * The profile screen ([ProfileScreen]) under the name and argument names that the profile's
 * content (ProfileComponents.ProfileContent) calls it by; the arguments come in the screen's
 * order.
 */
@Composable
fun ProfileScreenContent(
    loading: Boolean,
    value: StringResources,
    onRetry: () -> Unit,
    navigator: () -> Unit,
    showHeader: Boolean,
    showFooter: Boolean,
    onDelete: () -> Unit,
    onReport: () -> Unit,
    showBadge: Boolean,
    onEdit: () -> Unit,
    showAvatar: Boolean,
    showDivider: Boolean,
    onChange: (Boolean) -> Unit,
    showLoading: Boolean,
    enabled: Boolean,
    isEditable: Boolean,
    onHelp: () -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    title: String,
    onBack: (String) -> Unit,
    message: EmailState,
    onSelect: (String) -> Unit,
    subtitle: String,
) = ProfileScreen(
    loading, value, onRetry, navigator, showHeader, showFooter, onDelete, onReport, showBadge, onEdit, showAvatar,
    showDivider, onChange, showLoading, enabled, isEditable, onHelp, onLogoutClick, onDeleteAccountClick, title,
    onBack, message, onSelect, subtitle,
)
