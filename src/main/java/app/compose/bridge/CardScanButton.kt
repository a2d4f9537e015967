/*
 * Draws a tappable icon-and-label row that is wired to an activity-result launcher, and runs a
 * binary search over a vector of intervals. In CardScanEntry the launcher's result callback wraps
 * onScan, and the row's click handler is built from that launcher and the current context.
 * findIndexByKey narrows an index range by comparing key with each interval's a value.
 */
package app.compose.bridge

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun CardScanEntry(enabled: Boolean, onScan: Sd.e0_2) {
    val context = LocalContext.current
    // The result callback is remembered keyed on onScan, so a new onScan yields a new callback
    // rather than a stale one.
    val launcher = rememberLauncherForActivityResult(
        Kd.n_2(13),
        remember(onScan) { D0.H0_2(onScan, 5) },
    )
    // With indication set to null, presses show no visual feedback. When enabled is false the row
    // still draws but ignores taps.
    Row(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = A0.n_2(20, launcher, context),
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One string resource serves as the image's content description and as the visible label,
        // and both are tinted with the theme's primary colour.
        Image(
            painter = painterResource(2131232037),
            contentDescription = stringResource(2132018299),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
            modifier = Modifier.width(18.dp).height(18.dp),
        )
        Text(
            text = stringResource(2132018299),
            modifier = Modifier.padding(start = 4.dp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.h6,
        )
    }
}

// Binary search for the index of the interval that contains [key]
fun findIndexByKey(key: Int, list: MutableVector<*>): Int {
    // The search runs between i and last inclusive. If list.c is 0, last is -1, the loop is
    // skipped and 0 is returned.
    var last = list.c - 1
    var i = 0
    while (i < last) {
        // Taking the midpoint as an offset from i cannot overflow the way i + last could. Since i
        // < last, mid stays below last, so mid + 1 below is always a valid index.
        val mid = (last - i) / 2 + i
        val items = list.a
        val midKey = (items[mid] as IntervalList.Interval<*>).a
        when {
            midKey == key -> return mid
            midKey < key -> {
                i = mid + 1
                // If the next interval's a value is already above key, key falls between mid and
                // mid + 1. For example, with a values 0, 5 and 10 and key 7, mid 1 has 5 < 7 and
                // the next value is 10, so the result is 1.
                if (key < (items[i] as IntervalList.Interval<*>).a) return mid
            }
            else -> last = mid - 1
        }
    }
    // Reached when the range shrinks to one index. On 0, 5, 10, key 12 ends at 2, and key 3 ends
    // at 0 after last drops to 0.
    return i
}
