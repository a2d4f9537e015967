package tormevan.app.ui.screens.rentalcarlist

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the rental car list, which takes no values. */
@JsonClass(generateAdapter = true)
class CarListArgs

class CarListArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<CarListArgs>(moshi, CarListArgs::class)
