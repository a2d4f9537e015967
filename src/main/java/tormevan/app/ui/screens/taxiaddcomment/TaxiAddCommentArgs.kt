package tormevan.app.ui.screens.taxiaddcomment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the taxi comment screen: the comment so far and its longest length. */
@JsonClass(generateAdapter = true)
data class TaxiAddCommentArgs(
    @JvmField val comment: String?,
    @JvmField val maxLength: Int,
)

class TaxiAddCommentArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<TaxiAddCommentArgs>(moshi, TaxiAddCommentArgs::class)
