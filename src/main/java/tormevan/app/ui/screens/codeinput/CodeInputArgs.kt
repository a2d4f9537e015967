package tormevan.app.ui.screens.codeinput

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the code input sheet, which takes no values. */
@JsonClass(generateAdapter = true)
class CodeInputArgs

class CodeInputArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<CodeInputArgs>(moshi, CodeInputArgs::class)
