package tormevan.app.ui.screens.tutorial

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the tutorial screen: which tutorial. */
@JsonClass(generateAdapter = true)
data class TutorialArgs(
    @JvmField val tutorialId: String,
)

class TutorialArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<TutorialArgs>(moshi, TutorialArgs::class)
