package address

import androidx.compose.runtime.Composable

// Content lambda that renders a single trailing item with the captured autofill flag.
fun autofillBlockLambda(autofillEnabled: Boolean): @Composable (Trailing) -> Unit =
    { trailing ->
        AutofillTrailingContent(trailing, autofillEnabled)
    }
