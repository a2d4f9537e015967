// Stand-ins for the Facebook SDK's share contents (not served): what is shared (a link, photos or a video) with its link, place, ref and the people tagged.
package com.facebook.share.model

import android.net.Uri

abstract class ShareContent<P : ShareContent<P, E>, E>(
    val contentUrl: Uri?,
    val placeId: String?,
    val ref: String?,
    val peopleIds: List<String>?,
)

class ShareLinkContent(contentUrl: Uri?, placeId: String? = null, ref: String? = null, peopleIds: List<String>? = null) :
    ShareContent<ShareLinkContent, Unit>(contentUrl, placeId, ref, peopleIds)

/** Photos shared by their image URLs. */
class SharePhotoContent(
    val photoUrls: List<Uri>,
    contentUrl: Uri? = null,
    placeId: String? = null,
    ref: String? = null,
    peopleIds: List<String>? = null,
) : ShareContent<SharePhotoContent, Unit>(contentUrl, placeId, ref, peopleIds)

class ShareVideoContent(val videoUrl: Uri?, contentUrl: Uri? = null) :
    ShareContent<ShareVideoContent, Unit>(contentUrl, null, null, null)
