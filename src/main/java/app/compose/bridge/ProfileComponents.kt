/*
 * Builds the profile settings screen in Jetpack Compose. ProfileScreen reads screen state and
 * string resources from a Hilt-provided ProfileViewModel. It passes them, with view-model
 * callbacks, through ProfileContent into ProfileScreenContent, and then sets the system bars.
 * SwitchRow and ActionRow are text fields that report each edit as a string and drop focus on the
 * keyboard's done action, while LabeledSwitchRow pairs a title with a themed switch. profileScreen
 * runs ProfileScreen on a composer given by a plain caller, and saverOf builds a Saver whose
 * restore step takes any saved value.
 */
package app.compose.bridge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ColorTokens
import app.theme.LocalAppColors
import app.ui.ScreenSurface
import app.ui.SettingsSwitch
import app.ui.SettingsText
import app.ui.SettingsTextField
import app.ui.SwitchColors
import app.ui.screenInsets
import app.profile.ProfileViewModel
import app.profile.ProfileScreenContent
import app.profile.StringResources
import app.ui.systembars.ApplySystemBars
import app.ui.systembars.EmailState
import app.ui.systembars.SystemBarsColor

/**
 * Holds stateless row composables, the view-model-bound screen entry point and a saver helper; the
 * object keeps no state of its own.
 */
object ProfileComponents {
    @Composable
    fun SwitchRow(
        title: String,
        label: String,
        onClick: (String) -> Unit,
        enabled: Boolean
    ) {
        // The focus manager is read during composition so the onDone lambda can clear focus later,
        // outside composition.
        val focusManager = LocalFocusManager.current
        // Email keyboard with a Done action; each edit goes to onClick as the new string, and the
        // enabled flag is handed to the field's isError parameter.
        SettingsTextField(
            value = label,
            onValueChange = { onClick(it) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            label = { SettingsText(text = title) },
            isError = enabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            // Pressing "done" on the keyboard only drops the focus
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
        )
    }
    
    @JvmStatic
    @Composable
    fun LabeledSwitchRow(
        title: String,
        checked: Boolean,
        onChange: (Boolean) -> Unit,
        enabled: Boolean,
        visible: Boolean
    ) {
        // A Column around a single Row adds no layout of its own; the Row carries the 24 dp side
        // padding for both title and switch.
        Column {
            Row(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all width the switch leaves over, so long titles wrap
                // up to two lines instead of pushing the switch off the row.
                SettingsText(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(top = 14.dp, end = 16.dp, bottom = 14.dp),
                    color = ColorTokens.Secondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 21.sp,
                    maxLines = 2
                )
                // The colors are passed positionally: white and the theme accent appear twice, as
                // do the two off tokens, with alpha 1f in two places. The accent is read from
                // LocalAppColors, so it follows whatever app colors the composition provides.
                SettingsSwitch(
                    checked = checked,
                    onCheckedChange = onChange,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    enabled = enabled,
                    colors = SwitchColors.colors(
                        Color.White,
                        LocalAppColors.current.accent,
                        1f,
                        ColorTokens.SwitchThumbOff,
                        ColorTokens.SwitchTrackOff,
                        1f,
                        Color.White,
                        LocalAppColors.current.accent,
                        ColorTokens.SwitchThumbOff,
                        ColorTokens.SwitchTrackOff
                    ),
                    visible = visible
                )
            }
        }
    }
    
    /**
     * Same pattern as SwitchRow but with a plain text keyboard that capitalizes words and a larger
     * 28 dp top gap; it has no error flag.
     */
    @Composable
    fun ActionRow(
        title: String,
        text: String,
        onClick: (String) -> Unit
    ) {
        // Captured for the Done action, as in SwitchRow.
        val focusManager = LocalFocusManager.current
        SettingsTextField(
            value = text,
            onValueChange = { onClick(it) },
            modifier = Modifier.fillMaxWidth().padding(top = 28.dp),
            label = { SettingsText(text = title) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
        )
    }
    
    @JvmStatic
    @Composable
    fun ProfileScreen(
        viewModel: ProfileViewModel = hiltViewModel()
    ) {
        // The delegated state subscribes to the store's flow, so every new state recomposes this
        // screen and is read field by field below.
        val state by viewModel.stateStore.state.collectAsState()
        // Resources are collected separately; .value is taken once per composition, and a new
        // emission still triggers recomposition.
        val value = viewModel.resourceRepository.resources.collectAsState().value
        
        // The mapping is by parameter, not by name: onBack forwards to onTitleChange, onSelect to
        // onMessageChange, onRetry to onBackButtonClick, onDelete to onLanguageRowClick, onEdit to
        // onDocumentVerificationRowClick, onReport to onLegalDocumentsRowClick and onHelp to
        // onDeleteCardRowClick.
        ProfileContent(
            value = value,
            loading = state.loading,
            showHeader = state.showHeader,
            showFooter = state.showFooter,
            navigator = viewModel::onSaveButtonClicked,
            title = state.title,
            onBack = { viewModel.onTitleChange(it) },
            message = state.message,
            onSelect = { viewModel.onMessageChange(it) },
            subtitle = state.subtitle,
            showBadge = state.showBadge,
            showDivider = state.showDivider,
            onChange = { viewModel.onToggleChange(it) },
            showLoading = state.showLoading,
            enabled = state.enabled,
            isEditable = state.isEditable,
            onRetry = viewModel::onBackButtonClick,
            showAvatar = state.showAvatar,
            onDelete = viewModel::onLanguageRowClick,
            onEdit = viewModel::onDocumentVerificationRowClick,
            onReport = viewModel::onLegalDocumentsRowClick,
            onHelp = viewModel::onDeleteCardRowClick,
            onLogoutClick = viewModel::onLogoutRowClick,
            onDeleteAccountClick = viewModel::onDeleteRowClick
        )
        // Runs after the content on every composition, requesting transparent bars with the true
        // flag, then ApplySystemBars applies them.
        SystemBarsColor(Color.Transparent, true)
        ApplySystemBars()
    }

    /** ProfileScreen on the caller's composer, as the profile's Java restart lambda (ComposableDispatcher, case 0) calls it. */
    @JvmStatic
    @JvmName("ProfileScreen")
    fun profileScreen(viewModel: ProfileViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
        // ProfileScreen is wrapped in a composable lambda so it can be invoked with an explicit
        // composer instead of from a composable scope.
        val content: @Composable () -> Unit = { ProfileScreen(viewModel) }
        // The lambda is cast to a function of a composer and an int. Only the lowest bit of
        // changed is passed on; for example, changed = 7 gives 1 and changed = 6 gives 0.
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
    
    @JvmStatic
    @Composable
    fun ProfileContent(
        value: StringResources,
        loading: Boolean,
        showHeader: Boolean,
        showFooter: Boolean,
        navigator: () -> Unit,
        title: String,
        onBack: (String) -> Unit,
        message: EmailState,
        onSelect: (String) -> Unit,
        subtitle: String,
        showBadge: Boolean,
        showDivider: Boolean,
        onChange: (Boolean) -> Unit,
        showLoading: Boolean,
        enabled: Boolean,
        isEditable: Boolean,
        onRetry: () -> Unit,
        showAvatar: Boolean,
        onDelete: () -> Unit,
        onEdit: () -> Unit,
        onReport: () -> Unit,
        onHelp: () -> Unit,
        onLogoutClick: () -> Unit,
        onDeleteAccountClick: () -> Unit
    ) {
        // The surface fills the screen, applies screenInsets and paints it white; every argument
        // then passes to ProfileScreenContent unchanged.
        ScreenSurface(
            modifier = Modifier.fillMaxSize().screenInsets(),
            color = Color.White
        ) {
            ProfileScreenContent(
                loading = loading,
                value = value,
                onRetry = onRetry,
                navigator = navigator,
                showHeader = showHeader,
                showFooter = showFooter,
                onDelete = onDelete,
                onReport = onReport,
                showBadge = showBadge,
                onEdit = onEdit,
                showAvatar = showAvatar,
                showDivider = showDivider,
                onChange = onChange,
                showLoading = showLoading,
                enabled = enabled,
                isEditable = isEditable,
                onHelp = onHelp,
                onLogoutClick = onLogoutClick,
                onDeleteAccountClick = onDeleteAccountClick,
                title = title,
                onBack = onBack,
                message = message,
                onSelect = onSelect,
                subtitle = subtitle
            )
        }
    }

    /**
     * save runs with SaverScope as its receiver and is wrapped so it fits Saver's save slot. The
     * returned Saver is typed with Any as its saved type, so callers can store it without naming
     * Saveable.
     */
    fun <Original, Saveable> saverOf(
        save: SaverScope.(value: Original) -> Saveable,
        restore: (Saveable) -> Original?
    ): Saver<Original, Any> {
        // The restore function is widened so that it accepts any saved value
        @Suppress("UNCHECKED_CAST")
        return Saver(
            save = { save(it) },
            restore = restore as (Any) -> Original?
        )
    }
}
