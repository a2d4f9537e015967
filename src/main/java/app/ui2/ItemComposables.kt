/*
 * Renders a horizontal row of payment option tiles and, under a card selection, a form panel that
 * appears after a delay. drawScreen collects the interactor's state and passes its items,
 * selection, enabled flag and editing flag to drawItemList. drawItemList lays the items out in a
 * LazyRow and sends each one to drawItem, which picks a tile builder by the item's type. Each tile
 * builder wraps PaymentOption. The interactor's callbacks are passed down as lambdas, so a tap on
 * a tile ends in an interactor method. showSubscriptionDialog is separate and shows a translated
 * info dialog.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.bridge.PaymentMethodsScreen
import app.forms.FormController
import app.forms.FormSettings
import app.i18n.rememberMappedString
import app.model.DocumentType
import app.options.EditState
import app.options.PaymentOption
import app.options.PaymentOptionsInteractor
import app.paymentsheet.LogoItem
import app.paymentsheet.OptionItem
import app.paymentsheet.SavedItem
import app.paymentsheet.SecondaryButtonItem
import app.paymentsheet.TextButtonItem
import app.subscription.SubscriptionViewModel
import app.text.TextFieldConfig
import app.theme.LocalThemeColors
import app.theme.isDark
import app.ui.InfoDialog
import app.ui.rememberCollectedState
import app.ui.resolveText
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import state.SettingsStateHolder
import state.StateHolder

object ItemComposables {
    /**
     * Builds the logo tile. It is never shown as selected and has no edit state, and visible only
     * sets whether it is enabled. When called from drawScreen, onClick reaches app.onAddClicked.
     */
    @Composable
    fun drawThemedIcon(
        width: Float,
        visible: Boolean,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        // The logo follows the surface colour of the current theme: a dark surface gets the dark
        // logo and a light one gets the light logo.
        val icon = if (isDark(LocalThemeColors.current.surface)) R.drawable.logo_dark else R.drawable.logo_light

        PaymentOption(
            width = width,
            isSelected = false,
            editState = EditState.None,
            isEnabled = visible,
            iconRes = icon,
            modifier = modifier,
            labelText = localizedString(R.string.ic_logo),
            description = localizedString(R.string.ic_card),
            onItemSelectedListener = onClick
        )
    }

    /**
     * Shows the form screen for the current settings and opens it once with an expand animation
     * after it enters composition. visible is passed on to the screen and also controls when focus
     * is cleared.
     */
    @Composable
    fun animateVisibility(
        settingsFlow: StateFlow<FormSettings>,
        visible: Boolean,
        enterMs: Int,
        exitMs: Int
    ) {
        // get components
        val settings = rememberCollectedState(settingsFlow)
        // Appearance is a flow inside the settings, so the theme is collected from whichever
        // settings value is current.
        val theme = rememberCollectedState(settings.value.appearance)
        // Keyed on the settings value, so a new FormController is built whenever the collected
        // settings change and is kept through other recompositions.
        val rootComponent = remember(settings.value) { FormController(TextFieldConfig(), settings.value) }

        // Remembered so PaymentMethodsScreen gets the same requester on every recomposition.
        val focusRequester = remember { FocusRequester() }
        // Starts false and is only ever set to true below, so the panel is hidden at first and
        // stays shown once revealed.
        val localVisible = remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current

        // Runs again each time visible changes. When visible is false, including at first
        // composition if it starts false, any focused element loses focus.
        LaunchedEffect(visible) {
            if (!visible) focusManager.clearFocus()
        }

        // show the content after a fixed delay
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once each time the function enters composition: after
            // 400 ms localVisible becomes true and the expand animation starts.
            delay(400)
            localVisible.value = true
        }

        // Expands from zero height with tween(500, 400), a 500 ms animation after a further 400 ms
        // delay. The content is fully open about 1300 ms (400 + 400 + 500) after entering
        // composition.
        AnimatedVisibility(
            visible = localVisible.value,
            enter = expandVertically(
                animationSpec = tween(500, 400),
                initialHeight = { 0 }
            )
        ) {
            PaymentMethodsScreen(theme.value, rootComponent, visible, focusRequester)
        }
    }

    /**
     * Builds the cancel tile. clickable only marks it as selected, and a click calls onClick with
     * Unit rather than an item.
     */
    @Composable
    fun drawTextButton(
        width: Float,
        visible: Boolean,
        clickable: Boolean,
        onClick: (Any) -> Unit,
        modifier: Modifier
    ) {
        val label = R.string.cancel
        PaymentOption(
            width = width,
            isSelected = clickable,
            editState = EditState.None,
            isEnabled = visible,
            iconRes = R.drawable.screen_outlined,
            modifier = modifier,
            labelText = localizedString(label),
            description = localizedString(label),
            onItemSelectedListener = { onClick(Unit) }
        )
    }

    /**
     * Works like drawTextButton but uses the secondary label and border icon. It passes iconTint
     * as null, where drawTextButton leaves it to PaymentOption's default.
     */
    @Composable
    fun drawSecondaryButton(
        width: Float,
        visible: Boolean,
        clickable: Boolean,
        onClick: (Any) -> Unit,
        modifier: Modifier
    ) {
        val label = R.string.secondary_label
        PaymentOption(
            width = width,
            isSelected = clickable,
            editState = EditState.None,
            isEnabled = visible,
            iconRes = R.drawable.button_border,
            modifier = modifier,
            iconTint = null,
            labelText = localizedString(label),
            description = localizedString(label),
            onItemSelectedListener = { onClick(Unit) }
        )
    }

    /**
     * Builds the tile for a saved document. When called from drawItem, clickable is the item's
     * isModifiable value, focused is its isRemovable flag, fading says whether this item is the
     * selected one, and visible is the list's editing flag.
     */
    @Composable
    fun drawLabeledItem(
        item: SavedItem,
        width: Float,
        interactive: Boolean,
        visible: Boolean,
        clickable: Boolean,
        focused: Boolean,
        fading: Boolean,
        onEdit: (Any) -> Unit,
        onRemove: (Any) -> Unit,
        onSelect: (Any) -> Unit,
        modifier: Modifier
    ) {
        val ctx = LocalContext.current
        val doc = item.document
        // Only card documents get the card drawable as the label icon; other types pass null.
        val iconRes = if (doc.type == DocumentType.Card) R.drawable.credit_card else null
        val header = documentLabel(doc)
        // nothing is drawn without a label
        val title = (if (header == null) null else resolveText(header)) ?: return

        Box(
            modifier = Modifier.semantics {
                selected = fading
                testTag = title
            }
        ) {
            // Editing decides the state. While visible is true, a modifiable item gets Modifiable,
            // otherwise a removable one gets Removable; outside editing every item is None.
            // Example: visible=true, clickable=false, focused=true gives Removable.
            val editState = when {
                visible && clickable -> EditState.Modifiable
                visible && focused -> EditState.Removable
                else -> EditState.None
            }
            val subtitle = documentIcon(doc, false)
            // Each of these texts resolves the item's label against the current resources; the two
            // getString calls format that resolved label into a resource string.
            val onLongClickLabel = ctx.resources.let { res -> item.label.resolve(res) }
            val onClickText = ctx.resources.let { res -> res.getString(2132018228, item.label.resolve(res)) }
            val removeText = ctx.resources.let { res -> res.getString(2132018279, item.label.resolve(res)) }

            // isClickable is !visible, so taps are off while editing. Through drawScreen, a tap
            // calls app.onItemSelected, the modify action calls app.onModifyItem and the remove
            // action calls app.onRemoveItem, each with this item.
            PaymentOption(
                width = width,
                isSelected = fading,
                editState = editState,
                isEnabled = interactive,
                isClickable = !visible,
                iconRes = subtitle,
                modifier = modifier,
                labelIcon = iconRes,
                labelText = title,
                label = item.label,
                description = onLongClickLabel,
                onModifyListener = { onSelect(item) },
                onRemoveListener = { onRemove(item) },
                modifyAccessibilityLabel = removeText,
                removeAccessibilityLabel = onClickText,
                onItemSelectedListener = { onEdit(item) }
            )
        }
    }

    @Composable
    fun drawItemList(
        items: List<OptionItem>,
        selectedItem: OptionItem?,
        interactive: Boolean,
        visible: Boolean,
        onSelect: () -> Unit,
        onEdit: (Any) -> Unit,
        onRemove: (Any) -> Unit,
        onCallback: (Any) -> Unit,
        modifier: Modifier,
        listState: LazyListState?
    ) {
        // list state
        val giListState = rememberLazyListState()

        // draw the list
        BoxWithConstraints(modifier.fillMaxWidth()) {
            // User scrolling is off while visible, the editing flag from drawScreen, is true. Each
            // tile gets the container's maxWidth in dp as a Float and a fresh Modifier; modifier
            // itself is applied only to the outer box.
            LazyRow(state = giListState, userScrollEnabled = !visible) {
                // item == selectedItem sets each tile's clickable flag; a null selectedItem marks
                // no tile.
                items(items) { item ->
                    drawItem(
                        item, maxWidth.value, interactive, visible,
                        item == selectedItem, onSelect,
                        onEdit, onRemove, onCallback, Modifier
                    )
                }
            }
        }
    }

    @Composable
    fun drawScreen(
        app: PaymentOptionsInteractor,
        state: StateHolder,
        modifier: Modifier
    ) {
        // Collected state recomposes the row whenever the interactor emits. In the call below,
        // isEnabled becomes interactive and isEditing becomes visible.
        val screen = rememberCollectedState(app.state)

        // draw the list of items
        drawItemList(
            screen.value.items, screen.value.selectedItem, screen.value.isEnabled, screen.value.isEditing,
            { app.onAddClicked() },
            { app.onItemSelected(it) }, { app.onRemoveItem(it) },
            { app.onModifyItem(it) }, modifier, null
        )

        // extra content while a saved card is selected
        if (state is SettingsStateHolder) {
            // The form panel is shown only for a SettingsStateHolder and only while the selected
            // item is a SavedItem holding a card document; any other selection, or none, removes
            // it from composition.
            if ((screen.value.selectedItem as? SavedItem)?.document?.type == DocumentType.Card) {
                // isEditing is passed as visible, so leaving edit mode clears focus inside the
                // panel.
                animateVisibility(
                    state.flow, screen.value.isEditing, 0, 0
                )
            }
        }
    }

    /**
     * Shows an info dialog over the given items, using texts from the view model's translations.
     * Dismissing the dialog and pressing its close button both call onDismiss.
     */
    @Composable
    fun showSubscriptionDialog(
        viewModel: SubscriptionViewModel = hiltViewModel(),
        onDismiss: () -> Unit,
        items: List<Any>
    ) {
        // collectAsState recomposes the dialog when the translations change, so the title and
        // button label follow the latest values.
        val strings = viewModel.localization.translations().collectAsState()
        val title = rememberMappedString(strings.value, "subscription.valid.for")
        val okLabel = rememberMappedString(strings.value, "close.button")
        InfoDialog(
            onDismiss,
            title,
            items,
            buttonLabel = okLabel,
            onButtonClick = onDismiss
        )
    }

    @Composable
    fun drawItem(
        item: OptionItem,
        width: Float,
        interactive: Boolean,
        visible: Boolean,
        clickable: Boolean,
        onClick: () -> Unit,
        onEdit: (Any) -> Unit,
        onRemove: (Any) -> Unit,
        onSelect: (Any) -> Unit,
        modifier: Modifier
    ) {
        // Chooses a tile builder by the item's runtime type; an OptionItem of any other kind
        // renders nothing.
        when (item) {
            is LogoItem -> {
                // draw the icon
                drawThemedIcon(width, interactive, onClick, modifier)
            }
            is TextButtonItem -> {
                // draw the text button
                drawTextButton(width, interactive, clickable, onEdit, modifier)
            }
            is SecondaryButtonItem -> {
                // draw the secondary button
                drawSecondaryButton(width, interactive, clickable, onEdit, modifier)
            }
            is SavedItem -> {
                // draw the item
                val visible2 = item.isModifiable.value
                // Arguments shift into drawLabeledItem's slots: isModifiable's value goes in as
                // clickable, isRemovable as focused, and this function's clickable (the selected
                // flag) as fading.
                drawLabeledItem(
                    item, width, interactive, visible,
                    visible2, item.isRemovable, clickable,
                    onEdit, onRemove, onSelect, modifier
                )
            }
            else -> {}
        }
    }
}
