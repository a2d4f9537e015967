package app.nav

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient
import data.Preferences
import dispatchers.AppDispatchers
import fleet.JoinFleetUseCase
import nav.BackNavigation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import tormevan.rider.data.user.User

/**
 * Sharing the app with friends: by SMS, by e-mail, with any app, or on Facebook, each time with
 * the rider's name and the app's name in the app's texts. The share screen starts each intent
 * that [shareIntents] gives.
 */
class ShareViewModel(
    val apiClient: ApiClient,
    val dispatchers: AppDispatchers,
    val joinFleetUseCase: JoinFleetUseCase,
    val preferences: Preferences,
    val navigator: Navigator,
) : ViewModel() {
    private val intents = Channel<(Context) -> Intent>(Channel.UNLIMITED)

    /** The intents to start, each made from the screen's context. */
    val shareIntents: Flow<(Context) -> Intent> = intents.receiveAsFlow()

    /** The rider, null until loaded. */
    val userFlow: StateFlow<User?> = preferences.userFlow

    /** Shares by SMS. */
    suspend fun shareSms() {
        send(ShareIntentFactory(dispatchers.state.value, user(), preferences.settings().filterNotNull().first(), 1))
    }

    /** Shares by e-mail. */
    suspend fun shareEmail() {
        send(ShareIntentFactory(dispatchers.state.value, user(), preferences.settings().filterNotNull().first(), 0))
    }

    /** Shares with whichever app the rider picks. */
    suspend fun shareOther() {
        val strings = dispatchers.state.value
        val user = user()
        intents.send { context ->
            val text = app.ui.ShareTextFormatter.format(strings["share.other"], user.name, appName(context))
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /** Shares the rider's link on Facebook, through the Facebook app, as the share screen asks. */
    suspend fun shareFacebook(context: Context) = shareFacebook()

    /**
     * Shares the rider's link on Facebook, through the Facebook app; the intent is made from the
     * screen's context (ProfileLoadContinuation is this call's continuation).
     */
    suspend fun shareFacebook() {
        val user = user()
        val strings = dispatchers.state.value
        intents.send { context ->
            val text = app.ui.ShareTextFormatter.format(strings["share.other"], user.name, appName(context))
            val link = user.shareUrl
            Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(FACEBOOK_PACKAGE)
                .putExtra(Intent.EXTRA_TEXT, if (link != null) "$text $link" else text)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    fun onBackButtonClick() {
        navigator.navigate(BackNavigation)
    }

    /** ShareIntentFactory makes an Intent from a Context. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun send(factory: ShareIntentFactory) = intents.send(factory as (Context) -> Intent)

    private suspend fun user(): User = preferences.userFlow.value ?: preferences.loadUser() ?: userFlow.filterNotNull().first()

    companion object {
        const val FACEBOOK_PACKAGE = "com.facebook.katana"

        /** The app's name, as the system shows it. */
        @JvmStatic
        fun appName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}

/** Starts the SMS share (LaunchInScopeAction kind 0). */
class SmsShareSuspend(private val viewModel: ShareViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.shareSms()
}

/** Starts the e-mail share (LaunchInScopeAction kind 1). */
class EmailShareSuspend(private val viewModel: ShareViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.shareEmail()
}

/** Starts the share with any app (LaunchInScopeAction's other kinds). */
class OtherShareSuspend(private val viewModel: ShareViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.shareOther()
}
