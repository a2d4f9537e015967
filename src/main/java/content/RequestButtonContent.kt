/*
 * Builds a composable lambda that reads the localizer and runs it with the composer the Row passes
 * in.
 */
package content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import localization.Localizer
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess

/**
 * The request button's label ([kind] 4): the request, or with [scheduleLabel] the booking for that
 * day and time.
 */
class RequestButtonContent(
    private val scheduleLabel: String?,
    private val response: TaxiClassesResponseSuccess,
    private val localizer: Localizer,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Any kind but 4 throws IllegalStateException, "No content <kind>", before anything is
        // drawn.
        check(kind == 4) { "No content $kind" }
        // Only whether scheduleLabel is null matters here; its own text is never shown.
        val content: @Composable () -> Unit = {
            val text = if (scheduleLabel != null) localizer["taxi.schedule.ride"] else localizer["taxi.request.ride"]
            Text(text, fontWeight = FontWeight.SemiBold)
        }
        // The cast lets the lambda run with the caller's composer; changed and 1 keeps only the
        // lowest flag bit.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
