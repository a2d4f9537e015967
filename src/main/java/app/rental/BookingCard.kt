/*
 * Builds a bottom-sheet body in Compose from the constructor's fields: an optional centered title
 * row, then a top-rounded sheet holding the add-on row, booking details, a return block and a list
 * of option rows. Which middle sections appear depends on the destination string: "BOOK" and
 * "BOOKED" show booking details, and "RIDE" shows return location and date. Every click handler
 * wraps floatingActionButtonPosition in a DispatchAction or ItemClickAction with a fixed int code,
 * so all actions leave through that one callback. header and footer are read as MutableState
 * during composition, so changing them recomposes the card.
 */
package app.rental

import app.carlist.DispatchAction
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.AddonRow
import components.BookingDetails
import components.BookingOptionRow
import components.HelpRow
import components.InfoRow
import components.OptionRow
import localization.StringResources
import measure.IntStateUpdater
import options.ItemClickAction
import app.support.ui.BottomSheetState
import strings.localizedString
import theme.ColorTokens
import app.ui.DarkThemeCheck
import app.ui.RentDateFormatter
import ui.clickableItem
import java.time.LocalDateTime
import tormevan.rider.data.app.RiderSettings

// Sheet content: optional header line, the rental card, return details for a ride and the option rows.
class BookingCard(
    val title: String?,
    val scrollState: MutableIntState,
    val timeout: BottomSheetState,
    val offset: ScrollState,
    val model: StringResources,
    val destination: String,
    val address: String,
    val enabled: String,
    val category: String,
    val modifier: String,
    val progress: Float,
    val extras: Boolean,
    val bottomBar: Boolean,
    val floatingActionButton: Boolean,
    val containerColor: Int,
    val floatingActionButtonPosition: Function1<Any, Unit>,
    val contentColor: RentalInfo,
    val contentWindowInsets: String?,
    val snackbarHost: Float,
    val header: MutableState<String?>,
    val footer: MutableState<String?>,
    val viewModel: RiderSettings?,
    val onPauseRide: String?,
    val onResumeRide: String?,
    val onStartLiveActivity: String?,
    val onPickLocation: String?,
    val items: List<CardOption>
) {

    /**
     * As an operator invoke the card is drawn by calling the instance itself, as card(), from
     * inside another composable.
     */
    @Composable
    operator fun invoke() {
        Column {
            if (title != null) {
                // remember keeps one IntStateUpdater for the life of this composition, so the
                // positioning callback is not rebuilt on every recomposition; the updater is built
                // from scrollState and 13.
                val onPositioned = remember { IntStateUpdater(scrollState, 13) }
                Row(
                    modifier = Modifier
                        .onGloballyPositioned(onPositioned)
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 5.dp, end = 24.dp, bottom = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Single line at 14 sp with 19 sp line height; a longer title is cut at one
                    // line.
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 4.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W800,
                        lineHeight = 19.sp,
                        maxLines = 1
                    )
                }
            } else {
                // Without a title there is nothing to measure, so the int state is set to 0
                // directly and does not keep a value written while a title was shown.
                scrollState.intValue = 0
            }
            // Clipping comes before background, so the sheet colour fills only the shape with 24
            // dp rounded top corners.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(ColorTokens.SheetBackground)
            ) {
                // Scrolling is attached only while the sheet reports itself expanded; when
                // collapsed the column is laid out unscrolled and offset is not applied.
                Column(
                    modifier = if (timeout.isExpanded()) Modifier.verticalScroll(offset) else Modifier
                ) {
                    AddonRow(
                        model,
                        destination,
                        address,
                        enabled,
                        category,
                        modifier,
                        progress,
                        extras,
                        bottomBar,
                        floatingActionButton,
                        containerColor,
                        floatingActionButtonPosition
                    )
                    // Booking details appear for both "BOOK" and "BOOKED". A null header or footer
                    // is passed as an empty string, so BookingDetails never receives null for
                    // those two values.
                    if (destination == "BOOK" || destination == "BOOKED") {
                        Spacer(modifier = Modifier.height(16.dp))
                        BookingDetails(
                            header.value ?: "",
                            footer.value ?: "",
                            contentColor,
                            contentWindowInsets,
                            destination,
                            floatingActionButtonPosition
                        )
                    }
                    // This 16 dp gap is always added, so for "BOOK" or "BOOKED" there are two
                    // gaps, one above the details and one below.
                    Spacer(modifier = Modifier.height(16.dp))
                    // The return block appears only while a ride is running, with its own white
                    // card and a trailing 16 dp gap.
                    if (destination == "RIDE") {
                        Column(
                            modifier = Modifier
                                .clip(RoundedCornerShape(18.dp))
                                .background(Color.White)
                                .padding(top = 16.dp, bottom = 16.dp)
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 24.dp, top = 8.dp, end = 24.dp)
                            ) {
                                // The return location shown here comes from footer, the same state
                                // that BookingDetails receives as its second argument.
                                InfoRow(
                                    localizedString(model, "rent.card.return.location"),
                                    footer.value ?: ""
                                )
                                // The date part needs the timezone from viewModel, so with null
                                // settings only the return location is shown.
                                if (viewModel != null) {
                                    val isDark = DarkThemeCheck.isDarkTheme()
                                    // Keyed on model, so the string lookup runs again only when
                                    // the string resources object changes.
                                    val returnDateLabel = remember(model) {
                                        model.getString("rent.card.return.date")
                                    }
                                    val returnDate = contentColor.returnDate
                                    val timezone = viewModel.timezone
                                    // Cached on returnDate, dark theme and timezone; model is not
                                    // a key, so a new model alone does not reformat.
                                    // LocalDateTime.parse expects ISO-8601 local date-time text
                                    // and throws during composition on anything else.
                                    val formattedReturnDate = remember(returnDate, isDark, timezone) {
                                        RentDateFormatter.format(
                                            LocalDateTime.parse(contentColor.returnDate),
                                            model,
                                            isDark,
                                            timezone
                                        )
                                    }
                                    // A non-null contentWindowInsets makes the date a tappable,
                                    // underlined column that dispatches code 15; otherwise it is a
                                    // plain InfoRow passed false.
                                    if (contentWindowInsets != null) {
                                        val onReturnDateClick = remember(floatingActionButtonPosition) {
                                            DispatchAction(floatingActionButtonPosition, 15)
                                        }
                                        // weight(1f) gives this column whatever width the InfoRow
                                        // leaves in the Row, and the 4 dp start padding separates
                                        // the two.
                                        Column(
                                            modifier = Modifier
                                                .clickableItem(onClick = onReturnDateClick)
                                                .weight(1f)
                                                .padding(start = 4.dp)
                                        ) {
                                            Text(
                                                text = returnDateLabel,
                                                color = ColorTokens.TextSecondary,
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.W600,
                                                lineHeight = 16.sp,
                                                maxLines = 1
                                            )
                                            Text(
                                                text = formattedReturnDate,
                                                color = ColorTokens.TextPrimary,
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.W600,
                                                textDecoration = TextDecoration.Underline,
                                                lineHeight = 19.sp,
                                                maxLines = 2
                                            )
                                        }
                                    } else {
                                        // Same label and formatted date as the tappable branch,
                                        // drawn as a plain row.
                                        InfoRow(returnDateLabel, formattedReturnDate, false)
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(18.dp))
                            .background(Color.White)
                            .padding(top = 16.dp, bottom = 16.dp)
                    ) {
                        // The booking option row appears only for "BOOK" and only when onPauseRide
                        // is non-null. Its divider is drawn only with it, so no stray line sits
                        // above the help row.
                        if (destination == "BOOK") {
                            if (onPauseRide != null) {
                                // Keyed on the callback, so the action wrapping code 16 is rebuilt
                                // only when the callback changes.
                                val onOptionClick = remember(floatingActionButtonPosition) {
                                    DispatchAction(floatingActionButtonPosition, 16)
                                }
                                BookingOptionRow(onPauseRide, onResumeRide, onStartLiveActivity, onOptionClick)
                                HorizontalDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 24.dp, end = 24.dp),
                                    color = ColorTokens.Divider
                                )
                            }
                        }
                        // The help row is shown in every state. Its action uses code 17 and is
                        // rebuilt only when the callback changes.
                        val onHelpClick = remember(floatingActionButtonPosition) {
                            DispatchAction(floatingActionButtonPosition, 17)
                        }
                        HelpRow(model, onPickLocation, onHelpClick)
                        // A divider is drawn before each item, including the first, which
                        // separates the help row from the list. With an empty items list the card
                        // ends at the help row. The index is ignored.
                        items.forEachIndexed { _, item ->
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 24.dp, end = 24.dp),
                                color = ColorTokens.Divider
                            )
                            // Keyed on both the callback and the item, so every option keeps its
                            // own ItemClickAction carrying code 23 and the item it was built for.
                            val onItemClick = remember(floatingActionButtonPosition, item) {
                                ItemClickAction(23, floatingActionButtonPosition, item)
                            }
                            OptionRow(model, item.title, item.subtitle, item.value, onItemClick)
                        }
                    }
                    // The bottom spacer adds 16 dp to snackbarHost; for example a snackbarHost of
                    // 56f gives 72 dp of space below the last row.
                    Spacer(modifier = Modifier.height((snackbarHost + 16).dp))
                }
                // Box stacks children from its top-start corner, so this 24 dp white strip is
                // drawn after the column and over the top 24 dp of its area.
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .height(24.dp)
                )
            }
        }
    }
}
