/*
 * Supplies the support-area sheet's content as a composable lambda. It shows a heading and one
 * clickable row per area from the SupportViewModel's areas flow.
 */
package app.ui.delay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.support.SupportComposables
import app.ui.SettingsText
import app.ui.locals.LocalLocalization
import strings.localizedString

/** The content of the supportSelectAreaRoute sheet: the support areas; a tap hands the area back to the support screen. */
object SupportSelectAreaComposables {
    /**
     * The lambda runs in ColumnScope, so the heading and the rows stack vertically. It takes a
     * NavBackStackEntry, which this body does not read.
     */
    @JvmField
    val composable: @Composable ColumnScope.(NavBackStackEntry) -> Unit = {
        // The view model comes from the app's view-model factory (ComponentFactory).
        val viewModel = hiltViewModel<support.SupportViewModel>()
        val areas by viewModel.areas.collectAsState()
        SettingsText(
            localizedString(LocalLocalization.current, "support.select.area"),
            modifier = Modifier.padding(24.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        areas.forEach { area ->
            SettingsText(
                area.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // A tap navigates with a NavRouteCommand for supportSelectAreaRoute. The
                        // command carries a NavigationResult under SupportComposables.AREA_RESULT
                        // holding the tapped area's id.
                        viewModel.navigator.navigate(
                            NavRouteCommand("supportSelectAreaRoute", true, NavigationResult(SupportComposables.AREA_RESULT, null, area.id)),
                        )
                    }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                fontSize = 16.sp,
            )
        }
    }
}
