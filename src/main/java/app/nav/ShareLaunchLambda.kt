package app.nav

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Shares with whichever app the rider picks: the share view model's text, launched on [context]. */
class ShareLaunchLambda(
    private val viewModel: ShareViewModel,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.shareOther()
        context.startActivity(viewModel.shareIntents.first()(context))
    }
}
