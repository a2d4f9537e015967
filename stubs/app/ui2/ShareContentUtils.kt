// Kept name for the Facebook SDK's share utility as the payment method screen's share code calls it: the URLs of shared photos (not served).
package app.ui2

import com.facebook.share.model.SharePhotoContent
import java.util.UUID

object ShareContentUtils {
    /** The photos' URLs, for the share call [callId]; null when there are none. */
    fun getPhotoUrls(content: SharePhotoContent, callId: UUID): List<String>? =
        content.photoUrls.map { it.toString() }.takeIf { it.isNotEmpty() }
}
