package app.dispatch2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * The subscriptions bottom sheet's content (SubscriptionScreens.SubscriptionBottomSheetContent, kind
 * 3): its [content] in a column with the sheet's [modifier]; [stringResolver] holds the latest text
 * lookup and [config] what the sheet was opened with.
 */
class ContentLambdas(
    private val config: sheet.SheetConfig?,
    private val modifier: Modifier,
    private val content: Function2<*, *, *>,
    private val stringResolver: State<*>,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        val sheet: @Composable () -> Unit = { Column(modifier) { body() } }
        @Suppress("UNCHECKED_CAST")
        (sheet as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
