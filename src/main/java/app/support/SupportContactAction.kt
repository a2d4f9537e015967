package app.support

import kotlinx.coroutines.CoroutineScope

/** Loads the signed-in rider, then opens the chat with support for them. */
class SupportContactAction(private val viewModel: SupportViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userSession.load()
        viewModel.userSession.user.value?.let { SupportComposables.onSupportEvent(OpenChat(it), viewModel.navigator) }
    }
}

/** Support opened by the merged references' case 4: the chat with support, as a contact opens it. */
typealias SupportOpenAction = SupportContactAction
