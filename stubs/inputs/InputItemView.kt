// Stand-in for Stripe's one-time code field (OTPElementUI) as the copied form list calls it: one field that takes the code's digits up to its length; its box shape, text style, spacings, placeholder, colours and focus (null or 0 here) take Material's defaults; Stripe is not served.
package inputs

import address.InputItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

@Composable
@Suppress("UNUSED_PARAMETER")
fun InputItemView(
    enabled: Boolean, element: InputItem, modifier: Modifier?, boxShape: Any?, textStyle: Any?,
    boxSpacing: Float, middleSpacing: Float, placeholder: Any?, colors: Any?, focusRequester: Any?,
) {
    val code = element.code.collectAsState()
    OutlinedTextField(
        value = code.value,
        onValueChange = { typed -> element.code.value = typed.filter(Char::isDigit).take(element.length) },
        modifier = modifier ?: Modifier,
        enabled = enabled,
        singleLine = true,
    )
}
