package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.carlist.RentMessageLambda
import app.carlist.RentVehicleItemContent
import app.rent.RentalInfo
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
     * after a heading, the closest ones free elsewhere. The row of [selection] shows its check
     * running.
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
                LazyColumn(Modifier.fillMaxSize()) {
                    if (vehicles.isEmpty()) {
                        item { RentMessageLambda(strings, 0).invoke(this, currentComposer, 0) }
                    } else {
                        val row = RentVehicleItemContent(vehicles, onItemClick, selection ?: CalendarDay(null, null))
                        items(vehicles.size) { index -> row.invoke(this, index, currentComposer, 0) }
                    }
                    if (categories.isNotEmpty()) {
                        item { RentMessageLambda(strings, 1).invoke(this, currentComposer, 0) }
                        items(categories.size) { index -> RentalInfo(categories[index], null, false, currentComposer, 0, 6) }
                    }
                }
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
