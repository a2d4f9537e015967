/*
 * Draws one editable row of a places list in Compose: the constructor captures the row's position,
 * item, flags and callbacks, and invoke(showLoading) renders them. Typed text leaves only through
 * onTextChange, and gaining focus is reported through onFocus. The keyboard action either moves
 * focus to the passed focusRequester (Next) or hides the keyboard and calls onClear (Done). A row
 * asks for focus itself when focusedIndex equals its index. In compact mode it adds a drag handle
 * tied to the ReorderableRows scope by item.id and a remove button; pressing the handle or
 * showLoading raises a shadow under the field.
 */
package app.places

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.ActionButton
import app.graphics.dropShadow
import app.localization.StringResources
import app.navigation.ReorderableRows
import app.navigation.dragHandle
import app.theme.ClearIconColor
import app.theme.CursorColor
import app.theme.FieldBackgroundColor
import app.theme.LocalAppColors
import app.theme.SecondaryColor

/**
 * Row of the places input list: marker icon, editable place field with placeholder,
 * clear button, drag handle and remove button.
 */
class PlaceItemRow(
    private val isCompact: Boolean,
    private val index: Int,
    private val count: Int,
    private val stringProvider: StringResources,
    private val onRemove: () -> Unit,
    private val item: PlaceListItem,
    private val onTextChange: (TextFieldValue) -> Unit,
    private val scope: ReorderableRows,
    private val focusedIndex: Int,
    private val onFocus: () -> Unit,
    private val focusRequester: FocusRequester?,
    private val onClear: () -> Unit,
    private val isFocusDisabled: Boolean
) {

    @Composable
    operator fun invoke(showLoading: Boolean) {
        // Keyed on isCompact, so a new source is made when the mode flips. Only the compact drag
        // handle receives this source, so in non-compact mode nothing presses it and its pressed
        // state stays false.
        val interactionSource = remember(isCompact) { MutableInteractionSource() }
        // True while the drag handle is pressed; it adds the field shadow and hides the remove
        // button.
        val showDecorations = interactionSource.collectIsPressedAsState()

        // First and last rows get their own marker; intermediate stops use the default dot
        val iconRes = remember(index, count) {
            // Index 0 is checked first, so a single-row list (count 1, where 0 is also count - 1)
            // gets the first-row marker. With count 3: index 0 is first, index 2 is last, and
            // index 1 gives null.
            when (index) {
                0 -> 2131231400
                count - 1 -> 2131231398
                else -> null
            }
        }

        // Uses the same branch order as the icon, so with count 1 the lone row shows the first-row
        // placeholder.
        val placeholder = remember(stringProvider, index, count) {
            stringProvider.get(
                when (index) {
                    0 -> "taxi.choose.destination.pick.up.location"
                    count - 1 -> "taxi.choose.destination.destination"
                    else -> "taxi.add.stop"
                }
            )
        }

        Row {
            // No shadow unless loading or pressed; below API 28 the platform shadow with 18dp
            // corners is used, otherwise the app's dropShadow.
            val shadowModifier = if (!showLoading && !showDecorations.value) {
                Modifier
            } else if (Build.VERSION.SDK_INT < 28) {
                Modifier.shadow(2.dp, RoundedCornerShape(18.dp))
            } else {
                Modifier.dropShadow(22.dp, 0.dp, 4.dp, 0.2f, Color.Black)
            }

            // Modifier order matters: the 24dp start padding lies outside the shadow and the 14dp
            // rounded background, while the 10dp padding and 44dp height apply inside the
            // background.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .minimumInteractiveComponentSize()
                    .padding(start = 24.dp)
                    .then(shadowModifier)
                    .background(FieldBackgroundColor, RoundedCornerShape(14.dp))
                    .padding(start = 10.dp)
                    .height(44.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no marker, one tinted default icon is drawn; otherwise two icons are
                // stacked.
                if (iconRes == null) {
                    Icon(
                        painter = painterResource(2131232059),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 6.5.dp),
                        tint = LocalAppColors.current.primary
                    )
                } else {
                    // Box draws its children in order, so the white marker is painted over the
                    // primary-tinted base icon.
                    Box(modifier = Modifier.padding(start = 4.dp, end = 10.dp).height(25.dp)) {
                        Icon(
                            painter = painterResource(2131231397),
                            contentDescription = null,
                            tint = LocalAppColors.current.primary
                        )
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                }

                // Recomputed only when the text changes; it gates both the placeholder and the
                // clear button.
                val isTextEmpty = remember(item.textFieldValue.text) { item.textFieldValue.text.isEmpty() }
                // Set by this row's focus callback; it drives the clear button and the field's end
                // padding.
                val hasFocusState = remember { mutableStateOf(false) }

                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // The placeholder sits in the same CenterStart box under the field, and the
                    // empty field draws nothing over it.
                    if (isTextEmpty) {
                        Text(
                            text = placeholder,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp, end = 14.dp, bottom = 4.dp),
                            color = SecondaryColor,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp,
                            maxLines = 1,
                            style = MaterialTheme.typography.body1
                        )
                    }

                    val keyboardController = LocalSoftwareKeyboardController.current
                    // This row's own requester, used by the focus effect below; the constructor's
                    // focusRequester is the one Next moves to.
                    val itemFocusRequester = remember { FocusRequester() }
                    val textStyle = MaterialTheme.typography.body1.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    )

                    // Re-created when onFocus changes; a focus loss only updates hasFocusState and
                    // is not reported.
                    val onFocusChanged: (FocusState) -> Unit = remember(onFocus) {
                        { state ->
                            hasFocusState.value = state.isFocused
                            if (state.isFocused) onFocus()
                        }
                    }

                    // The keyboard is hidden first when a controller exists, then onClear runs.
                    // This only fires when imeAction is Done, meaning no focusRequester was
                    // passed.
                    val onDone: KeyboardActionScope.() -> Unit = remember(keyboardController, onClear) {
                        {
                            keyboardController?.hide()
                            onClear()
                        }
                    }

                    // Moves focus on to the next row, when there is one
                    val onNext: KeyboardActionScope.() -> Unit = remember(focusRequester) {
                        { focusRequester?.requestFocus() }
                    }

                    // A negative focusedIndex disables the extra focusable modifier. The 14dp end
                    // padding applies only when unfocused and not compact; for example, a focused
                    // non-compact row gets 0dp so the clear button sits against the text. The
                    // imeAction is Next when focusRequester is non-null and Done otherwise, which
                    // picks the keyboard action that runs.
                    BasicTextField(
                        value = item.textFieldValue,
                        onValueChange = onTextChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusable(enabled = focusedIndex >= 0)
                            .onFocusChanged(onFocusChanged)
                            .focusRequester(itemFocusRequester)
                            .padding(end = if (!hasFocusState.value && !isCompact) 14.dp else 0.dp),
                        textStyle = textStyle,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = if (focusRequester != null) ImeAction.Next else ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = onDone, onNext = onNext),
                        singleLine = true,
                        cursorBrush = SolidColor(CursorColor)
                    )

                    // With focus disabled, no effect is launched. Otherwise it relaunches whenever
                    // focusedIndex or index changes, and only the matching row asks for focus; for
                    // example, with focusedIndex 2 only the row at index 2 does.
                    if (!isFocusDisabled) {
                        LaunchedEffect(focusedIndex, index) {
                            if (focusedIndex == index) {
                                itemFocusRequester.requestFocus()
                            }
                        }
                    }
                }

                // Shown only when there is text and this field holds focus.
                if (!isTextEmpty && hasFocusState.value) {
                    // Clearing sends an empty value through onTextChange and does not call
                    // onClear, so onClear runs only from the Done action.
                    val onClearClick: () -> Unit = remember(onTextChange) {
                        { onTextChange(TextFieldValue("")) }
                    }
                    ActionButton(
                        onClick = onClearClick,
                        modifier = Modifier
                            .padding(start = if (isCompact) 0.dp else 4.dp)
                            .height(44.dp)
                            .width(30.dp),
                        painter = painterResource(2131231157),
                        tint = ClearIconColor,
                        alpha = 0.35f,
                        contentPadding = if (isCompact) {
                            // The compact and non-compact paddings mirror each other, 9dp and 3dp
                            // swapped.
                            PaddingValues(start = 9.dp, end = 3.dp)
                        } else {
                            PaddingValues(start = 3.dp, end = 9.dp)
                        }
                    )
                }

                // The drag handle exists only in compact mode. dragHandle binds it to the scope by
                // item.id, and passing interactionSource lets pressing it set showDecorations. Its
                // click handler is remembered once and does nothing.
                if (isCompact) {
                    // The handle uses the primary colour while loading and the secondary colour
                    // otherwise.
                    val tint = if (showLoading) LocalAppColors.current.primary else SecondaryColor
                    val onHandleClick: () -> Unit = remember { {} }
                    ActionButton(
                        onClick = onHandleClick,
                        modifier = Modifier
                            .height(44.dp)
                            .width(32.dp)
                            .dragHandle(scope, item.id),
                        painter = painterResource(2131231003),
                        tint = tint,
                        alpha = 0.2f,
                        contentPadding = PaddingValues(end = 6.dp),
                        shape = RoundedCornerShape(14.dp, 14.dp, 14.dp, 14.dp),
                        interactionSource = interactionSource
                    )
                }
            }

            // In non-compact mode the remove button is replaced by a 24dp spacer, matching the
            // field's 24dp start padding.
            if (isCompact) {
                // Hidden for the first row and while the row is dragged
                val isRemoveVisible = index != 0 && !showLoading && !showDecorations.value
                // When hidden, the button keeps its space with alpha 0 instead of leaving the
                // layout, and its click is ignored, so a transparent button cannot remove the row.
                ActionButton(
                    onClick = { if (isRemoveVisible) onRemove() },
                    modifier = Modifier
                        .height(44.dp)
                        .padding(end = 8.dp)
                        .alpha(if (isRemoveVisible) 1f else 0f),
                    painter = painterResource(2131231165),
                    tint = SecondaryColor,
                    alpha = 0.2f
                )
            } else {
                Spacer(modifier = Modifier.width(24.dp))
            }
        }
    }
}
