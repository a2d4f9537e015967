// Stand-in for Stripe's merged visual transformations: kind 2 shows a postal code of its format, a Canadian or UK one with a space before its last three characters.
package transform

import address.CanadaFormat
import address.PostalFormat
import address.UkFormat
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class FormatTransformation(val kind: Int, private val format: PostalFormat) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val split = (format == CanadaFormat || format == UkFormat) && text.length > 3
        if (!split) return TransformedText(text, OffsetMapping.Identity)
        val at = text.length - 3
        val shown = AnnotatedString(text.text.substring(0, at) + " " + text.text.substring(at))
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = if (offset < at) offset else offset + 1

            override fun transformedToOriginal(offset: Int): Int = if (offset <= at) offset else offset - 1
        }
        return TransformedText(shown, mapping)
    }
}
