package tormevan.rider.data.support

import com.squareup.moshi.Json

/**
 * Support in one area: the area ([areaId]) among the [areas] there are, the tutorial it shows and
 * its ways to reach support, in the order the screen lists them.
 */
data class SupportResponse(
    @Json(name = "area_id") @JvmField val areaId: Int,
    @Json(name = "areas") @JvmField val areas: List<SupportArea> = emptyList(),
    @Json(name = "tutorial_id") @JvmField val tutorialId: String,
    @Json(name = "items") @JvmField val items: List<SupportItem> = emptyList(),
)

/** An area that has its own support. */
data class SupportArea(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "name") @JvmField val name: String,
)

/**
 * A way to reach support, by [type]: WEB (a page: [title] and [url]), EMAIL ([address]), CALL
 * ([number]), CHAT, TUTORIAL, or DIVIDER (a line between the others).
 */
data class SupportItem(
    @Json(name = "type") @JvmField val type: String,
    @Json(name = "title") @JvmField val title: String? = null,
    @Json(name = "url") @JvmField val url: String? = null,
    @Json(name = "address") @JvmField val address: String? = null,
    @Json(name = "number") @JvmField val number: String? = null,
)

/** The pages of a tutorial, in order. */
data class TutorialResponse(
    @Json(name = "pages") @JvmField val pages: List<TutorialPage> = emptyList(),
)

/** One page of a tutorial. */
data class TutorialPage(
    @Json(name = "title") @JvmField val title: String,
    @Json(name = "text") @JvmField val text: String,
)
