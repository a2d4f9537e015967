package app.payments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.imagecapture.ProcessingNode
import androidx.camera.core.impl.CameraCaptureResultImageInfo
import androidx.camera.core.impl.utils.Exif
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk
import androidx.camera.core.processing.Operation
import androidx.camera.core.processing.Packet
import androidx.core.util.Preconditions

import com.google.gson.internal.ObjectConstructor

import com.stripe.android.core.model.StripeJsonUtils
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.Token
import com.stripe.android.model.parsers.BankAccountJsonParser
import com.stripe.android.model.parsers.CardJsonParser

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

import deps.RequiredDependency

import app.actions.ActionDispatcher

import instances.CachedInstance

import io.sentry.DataCategory
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeItem
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder

import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URL
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.suspendCancellableCoroutine

import model.ConfirmParams
import model.MandateData
import model.Shipping

import modules.ResourceIdProvider
import modules.ResourceLookup

import org.json.JSONException
import org.json.JSONObject

import publishing.EventPublisher

import quoting.JsonChars
import quoting.QuotingCheck

import transport.FirelogConfig
import transport.FirelogOptions

class PaymentHelper() : ResourceIdProvider, Operation<Any?, Any>, ObjectConstructor<Any>, QuotingCheck, IClientReportRecorder,
    ComponentFactory<Any> {

    constructor(variant: Int) : this()

    @Throws(JSONException::class)
    fun parseBillingPaymentMethod(obj: JSONObject): PaymentMethodCreateParams {
        val paymentMethodData = obj.getJSONObject("paymentMethodData")
        val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
        // The token field is a JSON document encoded as a string, so it is parsed a second time.
        val tokenJson = JSONObject(token)
        val id = StripeJsonUtils.optString(tokenJson, "id")
        val createdAt =
            if (!tokenJson.has("created")) null else tokenJson.optLong("created")
        val type: String? = StripeJsonUtils.optString(tokenJson, "type")
        val tokenType: Token.Type? = Token.Type.entries.firstOrNull { it.code == type }

        var paymentToken: Token? = null
        // A Token is built only when type, id and created are all present. A Card or BankAccount
        // token with no matching sub-object also stays null.
        if (tokenType != null && id != null && createdAt != null) {
            // Absent flags count as false.
            val used = tokenJson.has("used") && tokenJson.optBoolean("used", false)
            val livemode = tokenJson.has("livemode") && tokenJson.optBoolean("livemode", false)
            // created is in seconds, for example 60 becomes 60000 ms.
            val createdMillis = TimeUnit.SECONDS.toMillis(createdAt)
            val created = Date(createdMillis)
            paymentToken = when (tokenType) {
                Token.Type.Card -> tokenJson.optJSONObject("card")
                    ?.let {
                        val card = CardJsonParser().parse(it)
                        Token(id, Token.Type.Card, created, livemode, used, card = card)
                    }

                Token.Type.BankAccount -> tokenJson.optJSONObject("bank_account")
                    ?.let {
                        Token(id, Token.Type.BankAccount, created, livemode, used, bankAccount = BankAccountJsonParser().parse(it))
                    }

                else -> Token(
                    id,
                    tokenType,
                    created,
                    livemode,
                    used
                )

            }
        }

        val information = paymentMethodData.getJSONObject("info")
        val billingAddress = information.optJSONObject("billingAddress")

        var address: Address? = null
        if (billingAddress != null) {
            val line1 = StripeJsonUtils.optString(billingAddress, "address1")
            val line2 = StripeJsonUtils.optString(billingAddress, "address2")
            val city = StripeJsonUtils.optString(billingAddress, "locality")
            val state = StripeJsonUtils.optString(billingAddress, "administrativeArea")
            val country = StripeJsonUtils.optString(billingAddress, "countryCode")
            val postalCode = StripeJsonUtils.optString(billingAddress, "postalCode")
            address = Address(city, country, line1, line2, postalCode, state)
        }
        val name = StripeJsonUtils.optString(billingAddress, "name")
        // email is read from the top-level object, not from billingAddress.
        val email = StripeJsonUtils.optString(obj, "email")
        val phone = StripeJsonUtils.optString(billingAddress, "phoneNumber")

        val shippingAddress = obj.optJSONObject("shippingAddress")
        if (shippingAddress != null) {
            // The shipping fields are read but not used.
            StripeJsonUtils.optString(shippingAddress, "address1")
            StripeJsonUtils.optString(shippingAddress, "address2")
            StripeJsonUtils.optString(shippingAddress, "postalCode")
            StripeJsonUtils.optString(shippingAddress, "locality")
            StripeJsonUtils.optString(shippingAddress, "administrativeArea")
            StripeJsonUtils.optString(shippingAddress, "countryCode")
            StripeJsonUtils.optString(shippingAddress, "name")
            StripeJsonUtils.optString(shippingAddress, "phoneNumber")
        }

        // With no token, the card params get an empty token id.
        val tokenId = paymentToken?.id.orEmpty()

        val tokenization = paymentToken?.card?.tokenizationMethod?.toString()
        // The attribution set holds at most one tokenization value.
        val networks: Set<String> = if (tokenization != null) {
            Collections.singleton(tokenization)
        } else {
            emptySet()
        }

        val cardParams = PaymentMethodCreateParams.Card(
            token = tokenId,
            attribution = networks
        )
        val billingDetailsvalue = PaymentMethod.BillingDetails(address, email, name, phone)

        return createCardPaymentMethod(this, cardParams, billingDetailsvalue)
    }

    @Synchronized
    fun setCachedValue(value: CachedInstance): Boolean {
        var old: CachedInstance? = null
        if (!CrashShieldHandler.isObjectCrashing(CachedInstance::class.java)) {
            try {
                old = CachedInstance.instance
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, CachedInstance::class.java)
            }
        }
        if (!CrashShieldHandler.isObjectCrashing(CachedInstance::class.java)) {
            try {
                CachedInstance.instance = value
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, CachedInstance::class.java)
            }
        }
        return old != null
    }

    companion object {

        @JvmStatic
        fun createConfirmParams(
            paymentMethod: PaymentMethodCreateParams,
            returnUrl: String,
            shippingDetails: Shipping? = null,
            mandateData: MandateData? = null
        ): ConfirmParams {
            return ConfirmParams(
                paymentMethod = paymentMethod,
                returnUrl = returnUrl,
                shipping = shippingDetails,
                mandateData = mandateData,
            )
        }

        @JvmStatic
        fun createCardPaymentMethod(
            helper: PaymentHelper,
            card: PaymentMethodCreateParams.Card,
            billingDetails: PaymentMethod.BillingDetails
        ): PaymentMethodCreateParams {
            return PaymentMethodCreateParams(
                billingDetails = billingDetails,
                card = card,
                type = PaymentMethod.Type.Card
            )
        }

        @JvmStatic
        fun getBillingDetailValue(paymentMethod: PaymentMethodCreateParams, key: String): String? {
            // Returns null when billing_details is missing, is not a map, or holds a non-String
            // value for key.
            return ((paymentMethod.toParamMap()?.get("billing_details") as? Map<*, *>)
                ?.get(key) as? String)
        }

        @JvmStatic
        suspend fun downloadBitmap(options: BitmapFactory.Options, url: String): Bitmap? {
            // The blocking connection and decode run on the caller's thread inside this block. Any
            // exception is caught by runCatching and rethrown to the caller through resumeWith.
            return suspendCancellableCoroutine { continuation ->

                val result = runCatching {

                    val connection = URL(url).openConnection()
                    // Both the connect and the read are capped at 10 seconds each.
                    connection.connectTimeout = 10000
                    connection.readTimeout = 10000
                    val stream = connection.getInputStream()
                    // The cancellation handler can only be registered after the stream is open.
                    // Before that, cancellation has nothing to act on.
                    continuation.invokeOnCancellation(ActionDispatcher(options, stream))

                    // When options.inJustDecodeBounds is set, decodeStream returns null and only
                    // fills the size fields in options.
                    stream.use { BitmapFactory.decodeStream(stream, null, options) }
                }
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun currentTimeMicros(): Long {
            // Built on nanoTime, so only differences between two calls are meaningful. The result
            // is not wall-clock time.
            return TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
        }
    }

    /**
     * Fetches the URL twice. The first pass only fills outWidth/outHeight. The second pass decodes
     * at the chosen sample size. A failed fetch throws out of here.
     */
    suspend fun decodeSampledBitmap(
        uri: String,
        width: Int,
        height: Int
    ): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        downloadBitmap(options, uri)
        // The pair is built height first, so the destructured names line up with outHeight and
        // outWidth.
        val (originalHeight: Int, originalWidth: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (originalHeight > height || originalWidth > width) {

            val halfHeight: Int = originalHeight / 2
            val halfWidth: Int = originalWidth / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= height && halfWidth / inSampleSize >= width) {
                inSampleSize *= 2
            }
        }

        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false

        return downloadBitmap(options, uri)
    }

    fun mapOrientation(orientation: Int): Int {
        // Input 7 maps to 6. Every other input maps to 3.
        return if (orientation == 7) 6 else 3
    }

    override fun attachReportToEnvelope(envelope: SentryEnvelope): SentryEnvelope {
        return envelope
    }

    /**
     * Null gives false. Empty, padded with whitespace (any char <= ' '), keywords and strings that
     * read fully as numbers give true. Strings holding '}', ']', ',', ':' or a special char also
     * give true.
     */
    override fun isMalformedJsonString(value: String?): Boolean {
        if (value == null) {
            return false
        }
        val length = value.length
        if (length == 0) {
            return true
        }
        // Leading or trailing whitespace
        if (value.trim { it <= ' ' } != value) {
            return true
        }
        val first = value[0]
        if (!JsonChars.isSpecialStart(first) && !JsonChars.isSpecialChar(first)) {
            for (i in 1 until length) {
                val ch = value[i]
                if (ch == '}' || ch == ']' || ch == ',' || ch == ':' || JsonChars.isSpecialChar(ch)) {
                    return true
                }
            }
            if (JsonChars.isKeyword(value)) {
                return true
            }
            var ch = value[0]
            // For a value that reaches here, "12", "-", "1." and "1e5" give true. "1e", "1e+" and
            // "1x" give false.
            if (ch in '0'..'9' || ch == '-') {
                var i = 1
                while (i < length) {
                    ch = value[i]
                    if (ch < '0' || ch > '9') {
                        break
                    }
                    i++
                }
                if (i == length) {
                    return true
                }
                // Without a '.', the next loop stops at once on the same non-digit, so i is
                // unchanged.
                if (ch == '.') {
                    i++
                }
                while (i < length) {
                    ch = value[i]
                    if (ch < '0' || ch > '9') {
                        break
                    }
                    i++
                }
                if (i == length) {
                    return true
                }
                // A sign after the exponent mark is skipped along with the mark. With no sign,
                // only the mark is skipped.
                if (ch == 'E' || ch == 'e') {
                    val next = i + 1
                    if (next == length) {
                        return false
                    }
                    val sign = value[next]
                    if (sign != '+' && sign != '-') {
                        i = next
                    } else {
                        i += 2
                    }
                }
                if (i == length) {
                    return false
                }
                while (i < length) {
                    val digit = value[i]
                    if (digit < '0' || digit > '9') {
                        break
                    }
                    i++
                }
                return i == length
            }
            return false
        }
        return true
    }

    override fun recordLostEnvelope(reason: DiscardReason, envelope: SentryEnvelope?) {
    }

    override fun recordLostEvent(reason: DiscardReason, category: DataCategory, count: Long) {
    }

    override fun getResourceId(context: Context, name: String): Int {
        return ResourceLookup.getResourceId(context, name)
    }

    override fun getResourceIdentifier(context: Context, name: String, flag: Boolean): Int {
        return ResourceLookup.getResourceIdentifier(context, name, flag)
    }

    override fun recordLostEvent(reason: DiscardReason, category: DataCategory) {
    }

    override fun create(container: ComponentContainer): Any {
        container.get(RequiredDependency::class.java)
        synchronized(FirelogConfig::class.java) {
            // Both required properties are set, so this check always passes.
            val setProperties = (1 or 2).toByte().toInt()
            if (setProperties != 3) {
                val builder = StringBuilder()
                if ((setProperties and 1) == 0) {
                    builder.append(" enableFirelog")
                }
                if ((setProperties and 2) == 0) {
                    builder.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            FirelogConfig.setOptions(FirelogOptions())
        }
        return EventPublisher()
    }

    override fun recordLostEnvelopeItem(reason: DiscardReason, item: SentryEnvelopeItem?) {
    }

    /**
     * Each call returns a new, empty map.
     */
    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    override fun apply(input: Any?): Any {
        val packetInput = input as ProcessingNode.InputPacket
        val image = packetInput.imageProxy

        val exif: Exif? = if (image.format == ImageFormat.JPEG) {
            try {
                val buffer = image.planes[0].buffer
                // Rewinds so the copy starts at position 0. The whole capacity is copied, not just
                // the bytes up to the limit.
                buffer.rewind()
                val bytes = ByteArray(buffer.capacity())
                buffer.get(bytes)
                val stream = ByteArrayInputStream(bytes)
                val exifData = Exif.createFromInputStream(stream)
                // Rewinds again so later readers of the plane see the buffer from the start.
                image.planes[0].buffer.rewind()
                exifData
            } catch (e: IOException) {
                // I/O failures while reading EXIF surface as ImageCaptureException.
                throw ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to extract EXIF data.", e)
            }
        } else {
            null
        }

        // Rotation is applied here only when the device has no ImageCaptureRotationOptionQuirk entry.
        val shouldApplyRotation =
            DeviceQuirks.get(ImageCaptureRotationOptionQuirk::class.java) == null
        val request = packetInput.processingRequest
        val imageProperties: Packet<ImageProxy>
        if (shouldApplyRotation && image.format == ImageFormat.JPEG) {
            Preconditions.checkNotNull(exif, "JPEG image must have exif.")
            val bufferSize = Size(image.width, image.height)
            // The request rotation is reduced by what the EXIF orientation already covers.
            val rotationDegrees: Int = request.rotationDegrees - exif!!.rotation
            var rotatedSize = bufferSize
            // Normalizes to 0..359 before the sideways check, for example -90 becomes 270.
            if (TransformUtils.is90or270((rotationDegrees % 360 + 360) % 360)) {
                rotatedSize = Size(bufferSize.height, bufferSize.width)
            }
            val sensorToUserTransform = TransformUtils.getRectToRect(
                RectF(0f, 0f, bufferSize.width.toFloat(), bufferSize.height.toFloat()),
                RectF(0f, 0f, rotatedSize.width.toFloat(), rotatedSize.height.toFloat()),
                rotationDegrees,
                false
            )
            val roiF = RectF(request.cropRect)
            sensorToUserTransform.mapRect(roiF)
            // Rotation can leave left > right or top > bottom. Sorting restores a valid rect
            // before rounding.
            roiF.sort()
            val roi = Rect()
            roiF.round(roi)
            val exifRotation: Int = exif.rotation
            val sensorToBufferTransform = Matrix(request.sensorToBufferTransform)
            // postConcat applies sensor-to-buffer first and then the rotation into user space.
            sensorToBufferTransform.postConcat(sensorToUserTransform)
            val tags = (image.imageInfo as CameraCaptureResultImageInfo).cameraCaptureResult
            image.format

            imageProperties = Packet.of(
                image,
                exif,
                image.format,
                rotatedSize,
                roi,
                exifRotation,
                sensorToBufferTransform,
                tags
            )
        } else {
            // Without applied rotation, the request's crop, rotation and transform pass through
            // unchanged.
            val cropRect = request.cropRect
            val tags = (image.imageInfo as CameraCaptureResultImageInfo).cameraCaptureResult
            val size = Size(image.width, image.height)
            if (image.format == ImageFormat.JPEG) {
                Preconditions.checkNotNull(exif, "JPEG image must have Exif.")
            }
            imageProperties = Packet.of(
                image,
                exif,
                image.format,
                size,
                cropRect,
                request.rotationDegrees,
                request.sensorToBufferTransform,
                tags
            )
        }
        return imageProperties
    }
}
