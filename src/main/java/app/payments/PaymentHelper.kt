/*
 * Gathers several unrelated helpers behind one class that implements many interfaces. The payment
 * path runs through parseBillingPaymentMethod, which reads a payment JSON object, builds a Token,
 * a billing Address and CardParams, and passes them to createCardPaymentMethod;
 * createConfirmParams can then wrap the result with a return URL. decodeSampledBitmap calls
 * downloadBitmap twice: once to read bounds only, then again to decode at a power-of-two sample
 * size. readImageInfo turns a camera InputPacket into an ImagePacket, reading EXIF and applying
 * rotation unless a device quirk is registered. The other members answer interface calls, and the
 * only shared state they touch is the static CachedInstance.instance and FirelogConfig.
 */
package app.payments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size

import camera.CaptureException

import com.google.gson.internal.ObjectConstructor

import components.InstanceFactory

import crashshield.CrashGuard

import deps.RequiredDependency

import android.media.ExifInterface

import app.actions.ActionDispatcher

import imaging.ExifData
import imaging.RotationMath

import instances.CachedInstance

import io.sentry.SentryEnvelopeItem
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.f_2
import io.sentry.DataCategory
import io.sentry.z0_2

import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URL
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import jsonutil.JsonFields

import kotlinx.coroutines.suspendCancellableCoroutine

import metadata.CameraImageInfo

import model.Address
import model.BillingDetails
import model.CardParams
import model.ConfirmParams
import model.DocumentType2
import model.MandateData
import model.PaymentMethodParams
import model.Shipping
import model.Token
import model.TokenType

import modules.ResourceIdProvider
import modules.ResourceLookup

import ops.PacketOperation

import org.json.JSONException
import org.json.JSONObject

import packet.ImagePacket

import pipeline.InputPacket

import publishing.EventPublisher

import quirks.DeviceQuirks
import quirks.ImageRotationQuirk

import quoting.JsonChars
import quoting.QuotingCheck

import io.sentry.SentryEnvelope

import transport.FirelogConfig
import transport.FirelogOptions

import util.BankAccountJsonParser
import util.CardJsonParser
import util.Checks

class PaymentHelper() : ResourceIdProvider, PacketOperation, ObjectConstructor<Any>, QuotingCheck, f_2,
    InstanceFactory {

    constructor(variant: Int) : this()

    @Throws(JSONException::class)
    fun parseBillingPaymentMethod(obj: JSONObject): PaymentMethodParams {
        val paymentMethodData = obj.getJSONObject("paymentMethodData")
        val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
        // The token field holds JSON encoded as a string, so it is parsed a second time to reach
        // id, created, type and the nested card or bank_account objects.
        val tokenJson = JSONObject(token)
        val id = JsonFields.optString("id", tokenJson)
        // The has check makes an absent "created" give null rather than optLong's default of 0,
        // and a null here blocks building the token.
        val createdAt =
            if (!tokenJson.has("created")) null else tokenJson.optLong("created")
        val type: String? = JsonFields.optString("type", tokenJson)
        // A type that is missing or matches no TokenType code gives null, and the token is then
        // skipped entirely.
        val tokenType: TokenType? = TokenType.entries.firstOrNull { it.code == type }

        var paymentToken: Token? = null
        if (tokenType != null && id != null && createdAt != null) {
            val used = tokenJson.has("used") && tokenJson.optBoolean("used", false)
            val livemode = tokenJson.has("livemode") && tokenJson.optBoolean("livemode", false)
            // "created" is in seconds, and Date needs milliseconds, so a value of 90 becomes
            // 90000.
            val createdMillis = TimeUnit.SECONDS.toMillis(createdAt)
            val created = Date(createdMillis)
            paymentToken = when (tokenType) {
                // For a Card type without a "card" object, the let is skipped and paymentToken
                // stays null even though id and created were present.
                TokenType.Card -> tokenJson.optJSONObject("card")
                    ?.let {
                        val card = CardJsonParser.parse(it)
                        Token(id, TokenType.Card, created, livemode, used, card = card)
                    }

                TokenType.BankAccount -> tokenJson.optJSONObject("bank_account")
                    ?.let {
                        Token(id, TokenType.BankAccount, created, livemode, used, bankAccount = BankAccountJsonParser.parse(it))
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
            val line1 = JsonFields.optString("address1", billingAddress)
            val line2 = JsonFields.optString("address2", billingAddress)
            val city = JsonFields.optString("locality", billingAddress)
            val state = JsonFields.optString("administrativeArea", billingAddress)
            val country = JsonFields.optString("countryCode", billingAddress)
            val postalCode = JsonFields.optString("postalCode", billingAddress)
            address = Address(city, country, line1, line2, postalCode, state)
        }
        // Name and phone come from the billing address object, but email is read from the
        // top-level object.
        val name = JsonFields.optString("name", billingAddress)
        val email = JsonFields.optString("email", obj)
        val phone = JsonFields.optString("phoneNumber", billingAddress)

        val shippingAddress = obj.optJSONObject("shippingAddress")
        if (shippingAddress != null) {
            // The shipping fields are read but not used.
            JsonFields.optString("address1", shippingAddress)
            JsonFields.optString("address2", shippingAddress)
            JsonFields.optString("postalCode", shippingAddress)
            JsonFields.optString("locality", shippingAddress)
            JsonFields.optString("administrativeArea", shippingAddress)
            JsonFields.optString("countryCode", shippingAddress)
            JsonFields.optString("name", shippingAddress)
            JsonFields.optString("phoneNumber", shippingAddress)
        }

        // When no token was built, the card params carry an empty id rather than null.
        val tokenId = paymentToken?.id.orEmpty()

        val tokenization = paymentToken?.card?.tokenization?.toString()
        // The set holds at most one entry: the card's tokenization value as text, or nothing when
        // the token, its card or the tokenization is absent.
        val networks: Set<String> = if (tokenization != null) {
            Collections.singleton(tokenization)
        } else {
            emptySet()
        }

        val cardParams = CardParams(
            token = tokenId,
            attribution = networks
        )
        val billingDetailsvalue = BillingDetails(address, email, name, phone)

        return createCardPaymentMethod(this, cardParams, billingDetailsvalue)
    }

    @Synchronized
    fun setCachedValue(value: CachedInstance): Boolean {
        var old: CachedInstance? = null
        if (!CrashGuard.crashingClasses.contains(CachedInstance::class.java)) {
            try {
                old = CachedInstance.instance
            } catch (t: Throwable) {
                CrashGuard.handleThrowable(t, CachedInstance::class.java)
            }
        }
        // The crashing list is checked again, so the write is also skipped if the class is listed
        // by this point.
        if (!CrashGuard.crashingClasses.contains(CachedInstance::class.java)) {
            try {
                CachedInstance.instance = value
            } catch (t: Throwable) {
                CrashGuard.handleThrowable(t, CachedInstance::class.java)
            }
        }
        return old != null
    }

    companion object {

        @JvmStatic
        fun createConfirmParams(
            paymentMethod: PaymentMethodParams,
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
            card: CardParams,
            billingDetails: BillingDetails
        ): PaymentMethodParams {
            return PaymentMethodParams(
                billingDetails = billingDetails,
                card = card,
                type = DocumentType2.Card
            )
        }

        @JvmStatic
        fun getBillingDetailValue(paymentMethod: PaymentMethodParams, key: String): String? {
            return ((paymentMethod.paramMap?.get("billing_details") as? Map<*, *>)
                ?.get(key) as? String)
        }

        @JvmStatic
        suspend fun downloadBitmap(options: BitmapFactory.Options, url: String): Bitmap? {
            return suspendCancellableCoroutine { continuation ->

                val result = runCatching {

                    val connection = URL(url).openConnection()
                    connection.connectTimeout = 10000
                    connection.readTimeout = 10000
                    val stream = connection.getInputStream()
                    // The cancellation handler is registered only after the stream opens, so a
                    // cancellation before that point has nothing attached.
                    continuation.invokeOnCancellation(ActionDispatcher(options, stream))

                    // With inJustDecodeBounds set, BitmapFactory returns null and only fills
                    // outWidth and outHeight; use closes the stream either way.
                    stream.use { BitmapFactory.decodeStream(stream, null, options) }
                }
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun currentTimeMicros(): Long {
            return TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
        }
    }

    /**
     * Downloads the URL twice. The first pass reads bounds only, and the second decodes with the
     * chosen sample size, so the source must return the same image both times.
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
        val (originalHeight: Int, originalWidth: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Traced example: a 4000x3000 image (width x height) requested at 500x500 gives halves of
        // 2000 and 1500. The loop doubles the sample to 2 and then 4, and stops because 1500/4 =
        // 375 < 500, so the bitmap decodes at about 1000x750.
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
        // Bounds mode must be switched off, or the second call would again return no bitmap.
        options.inJustDecodeBounds = false

        return downloadBitmap(options, uri)
    }

    fun mapOrientation(orientation: Int): Int {
        return if (orientation == 7) 6 else 3
    }

    /**
     * Returns the same envelope instance unchanged.
     */
    override fun d(envelope: SentryEnvelope): SentryEnvelope {
        return envelope
    }

    /**
     * Returns true when the text cannot stand as a bare value: it is empty, padded with whitespace
     * or control characters, starts with a JsonChars special character, contains a structural or
     * special character after the first, is a keyword, or reads fully as a number. Null returns
     * false.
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
        // When the first character is special, the whole check is skipped and the method returns
        // true at the end.
        if (!JsonChars.isSpecialStart(first) && !JsonChars.isSpecialChar(first)) {
            // Starts at index 1 because the first character was already tested above.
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
            // Scans an optional leading minus, digits, an optional '.' with digits and an optional
            // exponent, returning true only if every character is consumed. For example, "12",
            // "1.", "-" and "1e5" give true, while "12ab" gives false.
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
                if (ch == 'E' || ch == 'e') {
                    val next = i + 1
                    // An exponent letter at the very end, as in "1e", is not counted as a number.
                    if (next == length) {
                        return false
                    }
                    val sign = value[next]
                    if (sign != '+' && sign != '-') {
                        i = next
                    } else {
                        // Skips the exponent letter and its sign together.
                        i += 2
                    }
                }
                // A sign with no exponent digits after it, as in "1e+", gives false.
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
            // Text that starts with anything other than a digit or minus, passes the checks above
            // and is not a keyword counts as well formed.
            return false
        }
        return true
    }

    /**
     * Ignores its arguments and changes no state; g, c and l below do the same.
     */
    override fun a(reason: DiscardReason, envelope: SentryEnvelope) {
    }

    override fun g(reason: DiscardReason, category: DataCategory, count: Long) {
    }

    /**
     * Both resource lookups delegate to ResourceLookup without changing the arguments.
     */
    override fun getResourceId(context: Context, name: String): Int {
        return ResourceLookup.getResourceId(context, name)
    }

    override fun getResourceIdentifier(context: Context, name: String, flag: Boolean): Int {
        return ResourceLookup.getResourceIdentifier(context, name, flag)
    }

    override fun c(reason: DiscardReason, category: DataCategory) {
    }

    override fun createEventPublisher(container: z0_2): Any {
        container.b(RequiredDependency::class.java)
        // Locks the FirelogConfig class object, so setting the options cannot interleave with
        // other code synchronized on that class.
        synchronized(FirelogConfig::class.java) {
            // Both required properties are set, so this check always passes.
            val setProperties = (1 or 2).toByte().toInt()
            if (setProperties != 3) {
                val builder = StringBuilder()
                // Bit 1 stands for enableFirelog and bit 2 for firelogEventType; each clear bit
                // adds its name to the error message.
                if ((setProperties and 1) == 0) {
                    builder.append(" enableFirelog")
                }
                if ((setProperties and 2) == 0) {
                    builder.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            // Options are replaced on every call, and each call returns a new EventPublisher.
            FirelogConfig.setOptions(FirelogOptions())
        }
        return EventPublisher()
    }

    override fun l(reason: DiscardReason, item: SentryEnvelopeItem) {
    }

    override fun construct(): Any {
        // Each call returns a new empty map, which, being a ConcurrentHashMap, rejects null keys
        // and values.
        return ConcurrentHashMap<Any, Any>()
    }

    fun readImageInfo(input: Any?): Any {
        // The cast throws for null or for any input that is not an InputPacket.
        val packetInput = input as InputPacket
        val image = packetInput.image

        val exif: ExifData? = if (image.format == ImageFormat.JPEG) {
            try {
                val buffer = image.planes[0].buffer
                // The buffer is rewound before copying, and the copy covers the full capacity
                // rather than the remaining bytes. Rewinding again afterwards leaves the position
                // at 0 for later readers of the plane.
                buffer.rewind()
                val bytes = ByteArray(buffer.capacity())
                buffer.get(bytes)
                val stream = ByteArrayInputStream(bytes)
                val exifData = ExifData(ExifInterface(stream))
                image.planes[0].buffer.rewind()
                exifData
            } catch (e: IOException) {
                // I/O failures while parsing EXIF surface as a CaptureException carrying the
                // original cause.
                throw CaptureException("Failed to extract EXIF data.", e)
            }
        } else {
            null
        }

        val shouldApplyRotation =
            DeviceQuirks.QUIRKS.get(ImageRotationQuirk::class.java) == null
        val request = packetInput.request
        val imageProperties: ImagePacket
        if (shouldApplyRotation && image.format == ImageFormat.JPEG) {
            Checks.checkNotNull(exif, "JPEG image must have exif.")
            val bufferSize = Size(image.width, image.height)
            // The EXIF rotation is subtracted from the requested rotation. For example, a request
            // of 90 with EXIF 90 needs 0 more degrees, while a request of 0 with EXIF 90 gives
            // -90.
            val rotationDegrees: Int = request.rotationDegrees - exif!!.rotation
            var rotatedSize = bufferSize
            // The angle is normalized into 0..359, so -90 becomes 270 before the sideways test. A
            // sideways result swaps the size, turning 4000x3000 into 3000x4000.
            if (RotationMath.isRotatedSideways((rotationDegrees % 360 + 360) % 360)) {
                rotatedSize = Size(bufferSize.height, bufferSize.width)
            }
            val sensorToUserTransform = RotationMath.rectToRect(
                RectF(0f, 0f, bufferSize.width.toFloat(), bufferSize.height.toFloat()),
                RectF(0f, 0f, rotatedSize.width.toFloat(), rotatedSize.height.toFloat()),
                rotationDegrees,
                false
            )
            val roiF = RectF(request.cropRect)
            sensorToUserTransform.mapRect(roiF)
            // After rotation the mapped rectangle can have left greater than right or top greater
            // than bottom, so it is sorted before rounding to whole pixels.
            roiF.sort()
            val roi = Rect()
            roiF.round(roi)
            val exifRotation: Int = exif.rotation
            // Copying the matrix before postConcat leaves the request's own transform unmodified.
            val sensorToBufferTransform = Matrix(request.sensorToBufferTransform)
            sensorToBufferTransform.postConcat(sensorToUserTransform)
            val tags = (image.imageInfo as CameraImageInfo).tags
            image.format

            imageProperties = ImagePacket(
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
            // Without rotation handling, the request's crop, rotation and transform pass through
            // unchanged, but a JPEG must still carry EXIF.
            val cropRect = request.cropRect
            val tags = (image.imageInfo as CameraImageInfo).tags
            val size = Size(image.width, image.height)
            if (image.format == ImageFormat.JPEG) {
                Checks.checkNotNull(exif, "JPEG image must have Exif.")
            }
            imageProperties = ImagePacket(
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
