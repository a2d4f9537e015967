package app.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import tormevan.core.data.DialogIcon

/** The JSON of a dialog's icon: an object whose "type" member tells an emoji from a drawable. */
object DialogJsonAdapter {
    @JvmField
    val factory: JsonAdapter.Factory = PolymorphicJsonAdapterFactory.of(DialogIcon::class.java, "type")
        .withSubtype(DialogIcon.EmojiDialogIcon::class.java, "emoji")
        .withSubtype(DialogIcon.ResDialogIcon::class.java, "res")
}
