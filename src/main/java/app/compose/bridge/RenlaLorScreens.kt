package app.compose.bridge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppButton
import app.ui.ScreenSurface
import app.ui.TopBar
import strings.StringResources
import strings.localizedString
import tormevan.rider.data.payment.CorporateAccountsResponse
import tormevan.rider.data.payment.RenlaLor

/** The rider's company accounts on the caller's composer, as their Java restart lambda (codeinput.SwitchingFunction2, kind 3) calls it. */
object RenlaLorScreens {
    /** The accounts of [response] under a title with back ([onBack]); a tap on one hands it to [onAccountClick]; a button edits them ([onEdit]). */
    @JvmStatic
    fun CorporateAccountsContent(
        strings: StringResources,
        onBack: () -> Any?,
        response: CorporateAccountsResponse,
        onAccountClick: (RenlaLor) -> Any?,
        onEdit: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            ScreenSurface(Modifier.fillMaxSize()) {
                Column {
                    TopBar(localizedString(strings, "corporate.account.title"), { onBack() })
                    LazyColumn(Modifier.weight(1f)) {
                        items(response.accounts) { account ->
                            AppButton(account.name ?: account.id.toString(), { onAccountClick(account) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                        }
                    }
                    AppButton(localizedString(strings, "corporate.account.edit"), { onEdit() }, Modifier.fillMaxWidth().padding(16.dp))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
