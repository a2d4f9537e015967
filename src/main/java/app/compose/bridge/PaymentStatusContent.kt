/*
 * Shows the payment cancel flow. PaymentCancelScreen collects the view model's L flow, attaches a
 * lifecycle-keyed effect and passes the state to PaymentStatusBody. That function uses the ordinal
 * of state.c to choose between a countdown panel and a bare close bar, and both route cancel to
 * handleCancel. PaymentMethodList separately renders fields with dividers between them.
 */
package app.compose.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.FlatButton
import app.ui.StatusIcon
import kotlin.time.Duration

@Composable
fun PaymentCancelScreen(viewModel: td.y_2, modifier: Modifier) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state by viewModel.L.collectAsState()
    // The effect is keyed on the lifecycle owner, so it is disposed and rebuilt whenever that
    // owner changes.
    DisposableEffect(lifecycleOwner, n1.t_2(11, viewModel, lifecycleOwner))
    PaymentStatusBody(
        state,
        viewModel::handleCancel,
        Modifier.fillMaxHeight(0.67f),
    )
}

@Composable
fun PaymentStatusBody(
    state: td.n_2,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Ordinals 0, 1 and 3 show the countdown, using state.a as the remaining time and state.b as
    // the title string resource. Ordinal 2 shows only the close bar, and any other ordinal renders
    // nothing.
    when (state.c.ordinal) {
        0, 1, 3 -> CountdownText(state.a, onCancel, modifier, state.b)
        2 -> CancelButton(onCancel, modifier)
    }
}

@Composable
fun CountdownText(
    remaining: Duration,
    onCancel: () -> Unit,
    modifier: Modifier,
    titleRes: Int,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(2131166193),
                horizontal = dimensionResource(2131166192),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StatusIcon(Modifier.padding(bottom = td.A_2.a), Xd.k_2.b.current.h)
        Text(
            text = stringResource(2132018320),
            modifier = Modifier.padding(bottom = td.A_2.b),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4,
        )
        val context = LocalContext.current
        // Formats the remaining time as minutes:seconds
        val title = remember(remaining) {
            // The text is rebuilt only when remaining changes. Two minutes five seconds gives
            // "2:05" as the format argument, and 75 minutes gives "75:00", because toComponents
            // folds hours into minutes.
            remaining.toComponents { minutes, seconds, _ ->
                context.getString(titleRes, "$minutes:${seconds.toString().padStart(2, '0')}")
            }
        }
        Text(
            text = title,
            modifier = Modifier.padding(bottom = td.A_2.b),
            textAlign = TextAlign.Center,
            lineHeight = MaterialTheme.typography.body1.fontSize * 1.3f,
        )
        FlatButton(onClick = onCancel) {
            // The label is the platform's built-in cancel string, not an app resource.
            Text(stringResource(android.R.string.cancel))
        }
    }
}

@Composable
fun CancelButton(onClick: () -> Unit, modifier: Modifier) {
    // The Scaffold body is empty, so only the top bar's close icon is drawn, and that icon has no
    // content description.
    Scaffold(
        modifier = modifier,
        topBar = {
            IconButton(onClick = onClick) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
    ) { }
}

@Composable
fun PaymentMethodList(
    enabled: Boolean,
    methods: Sd.Y_2,
    selected: Set<address.L_2>,
    onSelect: address.L_2,
) {
    val fields = methods.e
    // Each field gets the same enabled flag, with selected as its hidden identifiers and onSelect
    // as its last text-field identifier. Its focus direction is 1 when field.a() equals
    // address.L_2.h, and 6 otherwise.
    fields.forEachIndexed { index, field ->
        y5.n_2.a(
            enabled,
            field,
            hiddenIdentifiers = selected,
            lastTextFieldIdentifier = onSelect,
            nextFocusDirection = if (field.a() == address.L_2.h) 1 else 6,
        )
        // Dividers go only between fields, so three fields get two. Thickness and horizontal
        // padding both use the same theme value.
        if (index != fields.lastIndex) {
            Divider(
                color = Xd.k_2.b.current.c,
                thickness = Xd.k_2.c.current.b,
                modifier = Modifier.padding(horizontal = Xd.k_2.c.current.b),
            )
        }
    }
}
