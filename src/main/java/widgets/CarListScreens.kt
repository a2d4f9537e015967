package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.rent.RentCalendarLambda
import app.ui.ScreenSurface
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import base.CalendarDay
import tormevan.rider.data.rent.RentVehicleModel

/** The rental car list's screen. */
object CarListScreens {

    /**
     * A top bar with [title] and a back button ([onBackClick]), then the vehicle models free at the
     * pickup zone, which hand their click to [onItemClick] (a message where there are none), and,
     * after a heading, the closest ones free elsewhere (the list that the rent package's
     * [RentCalendarLambda] builds). The row of [selection] shows its check running.
     */
    @Composable
    @JvmName("CarListScreenContent")
    fun CarListScreen(
        onBackClick: Function0<*>,
        title: String,
        vehicles: List<RentVehicleModel>,
        categories: List<RentVehicleModel>,
        onItemClick: Function2<Any?, Any?, Any?>,
        selection: CalendarDay?,
    ) {
        val strings = LocalLocalization.current
        ScreenSurface(Modifier.fillMaxSize()) {
            Column {
                TopBar(title, { onBackClick() })
                @Suppress("UNCHECKED_CAST")
                LazyColumn(
                    Modifier.fillMaxSize(),
                    content = RentCalendarLambda(vehicles, categories, strings, onItemClick, selection ?: CalendarDay(null, null)) as LazyListScope.() -> Unit,
                )
            }
        }
    }

    /** [CarListScreen] with the caller's composer, as the compiled car list route calls it. */
    @Suppress("UNCHECKED_CAST")
    fun CarListScreen(
        onBackClick: Function0<*>,
        title: String,
        vehicles: List<*>,
        categories: List<*>,
        onItemClick: Function2<*, *, *>,
        selection: CalendarDay?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            CarListScreen(
                onBackClick, title, vehicles as List<RentVehicleModel>, categories as List<RentVehicleModel>,
                onItemClick as Function2<Any?, Any?, Any?>, selection,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
