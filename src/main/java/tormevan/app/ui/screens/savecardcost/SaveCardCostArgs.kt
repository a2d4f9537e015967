package tormevan.app.ui.screens.savecardcost

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the save-card cost dialog: the amount that saving a card costs, formatted. */
@JsonClass(generateAdapter = true)
data class SaveCardCostArgs(
    @JvmField val amount: String,
)

class SaveCardCostArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<SaveCardCostArgs>(moshi, SaveCardCostArgs::class)
