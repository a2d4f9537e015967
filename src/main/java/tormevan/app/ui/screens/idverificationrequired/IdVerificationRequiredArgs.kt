package tormevan.app.ui.screens.idverificationrequired

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the ID-verification-required screen, which takes no values. */
@JsonClass(generateAdapter = true)
class IdVerificationRequiredArgs

class IdVerificationRequiredArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<IdVerificationRequiredArgs>(moshi, IdVerificationRequiredArgs::class)
