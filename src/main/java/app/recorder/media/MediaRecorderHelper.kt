/*
 * Wraps many unrelated roles in one class, chosen by the constructor used and kept in `mode` and
 * the runtime type of `delegate`. Most methods cast `delegate` to the one type they need, so
 * calling a method meant for another role fails with a ClassCastException. The roles include
 * converting camera images to JPEG packets, parsing an EBML container into an extractor's shared
 * state, calling customer and source APIs and parsing customer JSON, building payment form
 * elements, mapping key events to commands, handling connection callbacks under a client's lock,
 * and clearing storage reached through a synchronized singleton. The parser methods startElement,
 * parseIntegerElement and parseBlock share fields on one extractor, so they must be called in the
 * order elements appear in the stream.
 */
package app.recorder.media

import A0.A_2
import A0.o0_2

import D.O_2
import D.Y_2
import D.b0_2

import D0.o3_2

import E6.b_2

import F.C0_2
import F.G_2
import F.H_2
import F.c0_2
import F.d0_2
import F.h0_2
import F.t_2

import I.s_2

import I6.S_2

import L0.P_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import L0.r_2

import Pc.A0_2
import Pc.K_2
import Pc.L_2
import Pc.M_2
import Pc.N1_2
import Pc.N_2
import Pc.R2_2
import Pc.r0_2

import Sd.B1_2
import Sd.C1_2
import Sd.F0
import Sd.I0_2
import Sd.J0_2
import Sd.K0_2
import Sd.L1_2
import Sd.R0_2
import Sd.R1_2
import Sd.U1_2
import Sd.V1_2
import Sd.X0_2
import Sd.Y0_2
import Sd.Y1_2
import Sd.g1_2
import Sd.j1_2
import Sd.k0_2
import Sd.n0_2
import Sd.q1_2
import Sd.q_2
import Sd.t1_2
import Sd.u1
import Sd.w_2
import Sd.x1_2
import Sd.z_2

import app.connectivity.o_2

import address.P0_2
import address.T0_2
import address.p_2
import address.v_2

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.media.Image
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.util.SparseArray
import android.view.KeyEvent
import android.widget.TextView

import androidx.lifecycle.t0_2

import c3.C_2
import c3.u_2
import c3.y_2

import app.ui.E0_2
import app.ui.E7_2
import app.ui.s7_2
import app.ui.t7_2

import app.compose.bridge.T2_2
import app.compose.bridge.t3_2

import com.stripe.android.paymentsheet.PaymentSheet

import io.sentry.W0_2

import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import r3.E_2

import vg.D0_2
import vg.Q0_2

/**
 * The interfaces are implemented side by side, and each of their methods only works for the
 * delegate type it casts to; the mode field picks between branches only inside P and onSuccess.
 */
class MediaRecorderHelper : o0_2, K.c_2, t_2, F7.a_2, S_2, S1.i_2, W4.i_2, lc.b_2, C0_2 {
    // Selects which role this instance plays; each constructor sets it.
    @JvmField
    val mode: Int

    /**
     * Holds the collaborator for the current role and is cast without checks. A method called on
     * an instance whose delegate has another type throws at the cast rather than returning a
     * default.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Generic constructor: the caller must pair a mode with a delegate of the type that mode's
     * methods expect, for example a Runnable for mode 8 in onSuccess.
     */
    constructor(mode: Int, delegate: Any?) {
        this.mode = mode
        this.delegate = delegate
    }

    companion object {
        /**
         * Shared instance that only getOrCreateInstance fills, under the class lock. It stays null
         * until the first call.
         */
        @JvmField
        var instance: MediaRecorderHelper? = null

        @JvmStatic
        @Throws(Y_2::class)
        fun yuvImageToJpeg(sourceImage: E.c_2): Q.c_2 {
            val imageProxy = sourceImage.a
            val imageHandle = imageProxy.a as b0_2
            val cropRect = imageProxy.e

            val bytes = try {
                // Encoding takes the image, the crop rect, the request's b value and the rotation
                // in f; encoder failures are rethrown as Y_2 so callers see one exception type.
                T2_2.b(imageHandle, cropRect, sourceImage.b, imageProxy.f)
            } catch (error: P.a_2) {
                throw Y_2("Failed to encode the image to JPEG.", error)
            }

            val exif = try {
                // The Exif is parsed from the freshly encoded bytes, not from the source image, so
                // the metadata matches what the encoder wrote.
                val stream = ByteArrayInputStream(bytes)
                I.i_2(L2.g_2(stream))
            } catch (error: IOException) {
                throw Y_2("Failed to extract Exif from YUV-generated JPEG", error)
            }

            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val normalizedRect: RectF = s_2.a
            // Copies the matrix before translating it, so the proxy's own matrix stays unchanged.
            val matrix = Matrix(imageProxy.g)
            matrix.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
            return Q.c_2(bytes, exif, ImageFormat.JPEG, size, rect, imageProxy.f, matrix, imageProxy.h)
        }

        @JvmStatic
        fun createSourceParams(source: Uc.c_2, sourceId: String, customerId: String): N_2 {
            return when (source) {
                is Uc.b_2 -> M_2(sourceId, source.a, source.b, customerId)
                is Uc.a_2 -> L_2(sourceId, source.a, customerId)
                else -> throw Ed.a_2()
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MediaRecorderHelper {
            // Always goes through the application context, so the stored singleton never holds the
            // caller's own context.
            return getOrCreateInstance(context.applicationContext)
        }

        @JvmStatic
        @Synchronized
        fun getOrCreateInstance(context: Context): MediaRecorderHelper {
            // Returns the existing instance if there is one; otherwise it builds a mode 0 helper,
            // whose constructor opens the storage, and keeps it for later calls.
            instance?.let { return it }
            val helper = MediaRecorderHelper(context)
            instance = helper
            return helper
        }
    }

    private fun ignoreError(error: Throwable) {}

    override fun A(callback: Continuation<Any?>): Any? {
        // Requires a delegate of type L4.m_2. Its flow f is wrapped by o3_2 with argument 6 and
        // handed to D0_2.t together with the continuation, so the result may be a suspension
        // marker rather than a value.
        val flow: Q0_2<*> = (delegate as L4.m_2).f
        return D0_2.t(o3_2(flow, 6), callback)
    }

    override fun D(option: F.c_2): G_2 {
        // Forwards to an A_2 helper with this instance as receiver; D, E, H, J, T, f, s and z all
        // follow this pattern.
        return A_2.i(this, option)
    }

    override fun E(callback: B5.d_2) {
        A_2.b(this, callback)
    }

    override fun H(option: F.c_2): Set<*> {
        return A_2.j(this, option)
    }

    override fun J(option: F.c_2, defaultValue: Any?): Any? {
        return A_2.t(this, option, defaultValue)
    }

    override fun P(error: Throwable) {
        // Failure callback paired with onSuccess. Mode 7 closes its O_2 delegate, mode 8 ignores
        // the failure, and every other mode logs the Y.c_2 delegate's hash code in hex; the
        // throwable itself is never logged.
        when (mode) {
            7 -> (delegate as O_2).close()
            8 -> {}
            else -> E0_2.a(
                "Recorder",
                String.format(
                    "An error occurred while attempting to release audio source: 0x%x",
                    (delegate as Y.c_2).hashCode()
                )
            )
        }
    }

    override fun Q(cause: Int, flag: Boolean) {
        // Both lock variables read the same client field, so the unlock in finally releases the
        // lock taken here.
        val client = delegate as I6.s_2
        val lock = client.s
        val heldLock = client.s
        lock.lock()
        try {
            // Flag r alternates across calls: when it is set, the call clears it and runs the
            // client's internal j path; when it is clear, the call sets it and reports the
            // suspension to the client's callbacks j. Two calls in a row therefore take different
            // paths.
            if (client.r) {
                client.r = false
                I6.s_2.j(client, cause, flag)
            } else {
                client.r = true
                client.j.onConnectionSuspended(cause)
            }
        } finally {
            heldLock.unlock()
        }
    }

    override fun S(result: G6.a_2) {
        val client = delegate as I6.s_2
        // Stores the result and lets the client react through k while holding its lock, so other
        // threads holding s never see q set without k having run.
        client.s.lock()
        try {
            client.q = result
            I6.s_2.k(client)
        } finally {
            client.s.unlock()
        }
    }

    override fun T(option: F.c_2, priority: G_2): Any? {
        return A_2.u(this, option, priority)
    }

    suspend fun createCustomerSource(
        publishableKey: String,
        sourceId: String,
        sourceType: String,
        customerId: String,
        source: Uc.c_2
    ): Result<r0_2> {
        val createSourceResult = runCatching { A0_2(sourceId) }.getOrElse { return Result.failure(it) }
        // getOrThrow turns a failed inner Result into an exception, which runCatching catches
        // again, so both setup and request failures come back as Result.failure.
        return runCatching {
            (delegate as Sc.b0_2).q(
                createSourceResult.b,
                createSourceParams(source, sourceId, customerId),
                mc.k_2(publishableKey, sourceType, 4)
            ).getOrThrow()
        }
    }

    suspend fun createCustomerSourceAlt(
        publishableKey: String,
        sourceId: String,
        sourceType: String,
        customerId: String,
        source: Uc.c_2
    ): Result<r0_2> {
        val initSource = runCatching { N1_2(sourceId) }.getOrElse { return Result.failure(it) }
        return runCatching {
            (delegate as Sc.b0_2).s(
                initSource.b,
                createSourceParams(source, sourceId, customerId),
                mc.k_2(publishableKey, sourceType, 4)
            ).getOrThrow()
        }
    }

    fun getBuffer(): ByteBuffer {
        // Valid only when the delegate is an Image.Plane; the buffer is returned as is, without
        // rewinding or copying.
        return (delegate as Image.Plane).buffer
    }

    @Throws(Y_2::class)
    fun convertImage(imageProxy: Any?): Q.c_2 {
        val request = imageProxy as E.c_2
        val captureImageProxy = request.a
        val outputImage: Q.c_2
        try {
            val format = captureImageProxy.c
            outputImage = when (format) {
                ImageFormat.YUV_420_888 -> yuvImageToJpeg(request)
                ImageFormat.JPEG -> convertJpegImage(request)
                else -> throw IllegalArgumentException("Unexpected format: $format")
            }
        } finally {
            (captureImageProxy.a as b0_2).close()
        }
        return outputImage
    }

    fun getConnectionState(): State<*> {
        // When the status reports 1, the result is a fixed true state. Otherwise a mutable state
        // starting at false is created with policy P_2.e, an I1.e_2 built from it and this
        // instance is registered through h, and that state is returned.
        val foregroundStatus = I2.k_2.a()
        return if (foregroundStatus.b() == 1) {
            I1.i_2(true)
        } else {
            val state: MutableState<Any?> = r_2.S(false, P_2.e)
            foregroundStatus.h(I1.e_2(state, this))
            state
        }
    }

    override fun b(): c0_2 {
        // Exposes the delegate as configuration; the A_2 forwarding methods receive this instance
        // and can reach it through b().
        return delegate as d0_2
    }

    @Throws(
        X2.N_2::class, C_2::class, c3.a_2::class, c3.d_2::class, c3.r_2::class, u_2::class, y_2::class,
        EOFException::class, InterruptedIOException::class
    )
    /**
     * Consumes the binary content of one element and writes into the extractor held as delegate.
     * Ids 161 and 163 run a staged block reader whose stage lives in extractor.I: 0 reads the
     * track number, 1 reads the timecode, flags and lacing sizes, and 2 emits samples. The sample
     * index L and the size array N are extractor fields, not locals. Other ids either store raw
     * bytes on the current track w or skip them. An id that is not handled throws.
     */
    fun parseBlock(id: Int, contentSize: Int, input: r3.k_2) {
        val extractor = delegate as I3.d_2
        val tracks: SparseArray<*> = extractor.c
        // Number of block header bytes consumed from the scratch buffer so far.
        var headerSize = 4
        when (id) {
            161, 163 -> {
                val blockState = extractor.I
                val scratch = extractor.i
                // Stage 0 reads the track number as a varint of at most 8 bytes; P keeps that
                // varint's byte count, because every lace-size formula below subtracts it from
                // contentSize.
                if (blockState == 0) {
                    val varintReader = extractor.b
                    extractor.O = varintReader.c(input, false, true, 8).toInt()
                    extractor.P = varintReader.c
                    extractor.K = -9223372036854775807L
                    extractor.I = 1
                    scratch.D(0)
                }
                // A track number with no registered track makes the block's remaining bytes be
                // skipped at the end of this branch, and the stage resets to 0.
                val track = tracks.get(extractor.O) as I3.c_2?
                if (track != null) {
                    Objects.requireNonNull(track.Y)
                    if (extractor.I == 1) {
                        // Brings the first three header bytes into scratch: bytes 0 and 1 hold the
                        // timecode used below, and byte 2 holds the flags.
                        extractor.j(input, 3)
                        // Lacing type is stored in bits 1-2 of the block flags.
                        val lacing = (scratch.a[2].toInt() and 6) shr 1
                        // Without lacing there is one sample, sized as the content minus the
                        // track-number bytes minus the 3 header bytes. For example, contentSize
                        // 1000 with P = 1 gives 996.
                        if (lacing == 0) {
                            extractor.M = 1
                            val current = extractor.N
                            // Sizes array is reused when it is big enough; otherwise it grows to
                            // double its size or to the needed count, whichever is larger, so 4
                            // slots with 1 needed keep the array.
                            val sizes = if (current == null) {
                                IntArray(1)
                            } else if (current.size < 1) {
                                IntArray(Math.max(current.size * 2, 1))
                            } else {
                                current
                            }
                            extractor.N = sizes
                            sizes[0] = contentSize - extractor.P - 3
                        } else {
                            extractor.j(input, 4)
                            // Byte 3 stores the sample count minus one, so a value of 3 means 4
                            // samples and 255 means 256.
                            val sampleCount = (scratch.a[3].toInt() and 0xff) + 1
                            extractor.M = sampleCount
                            val current = extractor.N
                            val sizes = if (current == null) {
                                IntArray(sampleCount)
                            } else if (current.size < sampleCount) {
                                // For example, with 4 slots and 10 samples needed, max(8, 10)
                                // gives a new array of 10; with 8 slots and 3 needed, the current
                                // array is reused.
                                IntArray(Math.max(current.size * 2, sampleCount))
                            } else {
                                current
                            }
                            extractor.N = sizes
                            if (lacing != 2) {
                                if (lacing == 1) {
                                    // Xiph lacing: each size is a run of bytes ending with a byte below 255.
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    val lastIndex = extractor.M - 1
                                    // All sizes but the last are read; for example, bytes 255,
                                    // 255, 10 add up to 520 and move headerSize forward by 3.
                                    while (sampleIndex < lastIndex) {
                                        extractor.N[sampleIndex] = 0
                                        while (true) {
                                            val next = headerSize + 1
                                            extractor.j(input, next)
                                            val value = scratch.a[headerSize].toInt() and 0xff
                                            extractor.N[sampleIndex] += value
                                            val laceSize = extractor.N[sampleIndex]
                                            headerSize = next
                                            if (value != 255) {
                                                totalSize += laceSize
                                                sampleIndex++
                                                break
                                            }
                                        }
                                    }
                                    // Last sample takes whatever is left: the content minus the
                                    // track-number bytes, the header bytes read so far, and the
                                    // sum of the earlier sizes.
                                    extractor.N[lastIndex] = contentSize - extractor.P - headerSize - totalSize
                                } else {
                                    if (lacing != 3) {
                                        throw X2.N_2.a(null, "Unexpected lacing value: $lacing")
                                    }
                                    // EBML lacing: first size is a varint, later ones are signed differences.
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    val lastIndex = extractor.M - 1
                                    while (sampleIndex < lastIndex) {
                                        extractor.N[sampleIndex] = 0
                                        var readPosition = headerSize + 1
                                        extractor.j(input, readPosition)
                                        // A zero first byte has no length bit, so the varint
                                        // cannot be decoded.
                                        if (scratch.a[headerSize].toInt() == 0) {
                                            throw X2.N_2.a(null, "No valid varint length mask found")
                                        }
                                        var bitIndex = 0
                                        var value: Long
                                        while (true) {
                                            if (bitIndex >= 8) {
                                                value = 0L
                                                headerSize = readPosition
                                                break
                                            }
                                            // Position of the first set bit gives the varint
                                            // length, bitIndex + 1 bytes. The marker bit is masked
                                            // off and the following bytes are appended big-endian.
                                            val lengthMask = 1 shl (7 - bitIndex)
                                            if ((scratch.a[headerSize].toInt() and lengthMask) == 0) {
                                                bitIndex++
                                                continue
                                            }
                                            val end = readPosition + bitIndex
                                            extractor.j(input, end)
                                            value = (scratch.a[headerSize].toInt() and 0xff and lengthMask.inv()).toLong()
                                            while (readPosition < end) {
                                                value = (value shl 8) or (scratch.a[readPosition].toInt() and 0xff).toLong()
                                                readPosition++
                                            }
                                            if (sampleIndex > 0) {
                                                // After the first sample, each value is biased, and
                                                // subtracting 2^(7*bitIndex+6) - 1 gives a signed
                                                // difference. For example, the single byte 0x81
                                                // yields 1, then 1 - 63 = -62, so a previous size of
                                                // 100 gives 38.
                                                value -= (1L shl (bitIndex * 7 + 6)) - 1L
                                            }
                                            headerSize = end
                                            break
                                        }
                                        // Checks the range before narrowing to Int, so a corrupt
                                        // difference cannot wrap around silently.
                                        if (value < -2147483648L || value > 2147483647L) {
                                            throw X2.N_2.a(null, "EBML lacing sample size out of range.")
                                        }
                                        var laceSize = value.toInt()
                                        val laceSizes = extractor.N
                                        if (sampleIndex != 0) {
                                            laceSize += laceSizes[sampleIndex - 1]
                                        }
                                        laceSizes[sampleIndex] = laceSize
                                        totalSize += laceSize
                                        sampleIndex++
                                    }
                                    extractor.N[lastIndex] = contentSize - extractor.P - headerSize - totalSize
                                }
                            } else {
                                // Fixed-size lacing splits what follows the 4 header bytes evenly,
                                // and integer division drops any remainder. For example,
                                // contentSize 1005 with P = 1 leaves 1000, so 4 samples get 250
                                // each.
                                val laceSize = contentSize - extractor.P - 4
                                val count = extractor.M
                                Arrays.fill(sizes, 0, count, laceSize / count)
                            }
                        }
                        val header = scratch.a
                        val high = header[0].toInt() shl 8
                        // High byte is not masked, so the timecode is a signed 16-bit offset:
                        // bytes 0xFF and 0xF6 give -10. It is converted by m and added to the
                        // cluster time D.
                        val timecode = (header[1].toInt() and 0xff) or high
                        val clusterTime = extractor.D
                        extractor.J = extractor.m(timecode.toLong()) + clusterTime
                        // Q becomes 1 when the track's d equals 2, or when the id is 163 and bit
                        // 0x80 of the flags byte is set; otherwise it is 0.
                        extractor.Q = if (track.d != 2 && (id != 163 || (scratch.a[2].toInt() and 0x80) != 128)) 0 else 1
                        extractor.I = 2
                        extractor.L = 0
                    }
                    // For id 163, each sample is written and committed at once. The k-th sample's
                    // time is J + k * track.e / 1000; for example, with e = 23000 the third sample
                    // (k = 2) is offset by 46. The stage then returns to 0.
                    if (id == 163) {
                        while (extractor.L < extractor.M) {
                            val index = extractor.L
                            val written = extractor.n(input, track, extractor.N[index], false)
                            val blockTime = extractor.J
                            extractor.e(track, extractor.L * track.e / 1000 + blockTime, extractor.Q, written, 0)
                            extractor.L++
                        }
                        extractor.I = 0
                        return
                    }
                    // For id 161, samples are written with the flag true and nothing is committed;
                    // each slot of N is overwritten with what n returns. The stage stays 2, which
                    // is what id 165 checks for.
                    while (extractor.L < extractor.M) {
                        val index = extractor.L
                        val sizes = extractor.N
                        sizes[index] = extractor.n(input, track, sizes[index], true)
                        extractor.L++
                    }
                    return
                }
                input.i(contentSize - extractor.P)
                extractor.I = 0
            }
            // Data for id 165 is handled only while a block is in stage 2. It is kept in buffer p
            // only when R equals 4 and the track codec is "V_VP9"; otherwise it is skipped.
            165 -> if (extractor.I == 2) {
                val track = tracks.get(extractor.O) as I3.c_2
                if (extractor.R == 4 && "V_VP9" == track.b) {
                    val supplementalBuffer = extractor.p
                    supplementalBuffer.D(contentSize)
                    input.b(supplementalBuffer.a, 0, contentSize, false)
                } else {
                    input.i(contentSize)
                }
            }
            16877 -> {
                // Bytes are stored only when the current track's tag g matches one of the two
                // values listed; for any other tag the content is skipped.
                extractor.d(id)
                val track = extractor.w
                val codecTag = track.g
                if (codecTag != 1685485123 && codecTag != 1685480259) {
                    input.i(contentSize)
                } else {
                    val bytes = ByteArray(contentSize)
                    track.O = bytes
                    input.b(bytes, 0, contentSize, false)
                }
            }
            16981 -> {
                extractor.d(id)
                val bytes = ByteArray(contentSize)
                extractor.w.i = bytes
                input.b(bytes, 0, contentSize, false)
            }
            18402 -> {
                val bytes = ByteArray(contentSize)
                input.b(bytes, 0, contentSize, false)
                extractor.d(id)
                // Unlike the other byte-storing branches, the bytes are read before d(id) is
                // called, and they are wrapped in an E_2 rather than stored raw.
                extractor.w.j = E_2(1, bytes, 0, 0)
            }
            21419 -> {
                val seekScratch = extractor.k
                // Zeroing the scratch and reading the content into its last contentSize bytes
                // right-aligns it as a big-endian value; for example, bytes 0x12 0x34 read back as
                // 0x1234. The result is stored in y, which startElement resets for each 19899.
                Arrays.fill(seekScratch.a, 0.toByte())
                input.b(seekScratch.a, 4 - contentSize, contentSize, false)
                seekScratch.G(0)
                extractor.y = seekScratch.w().toInt()
            }
            25506 -> {
                extractor.d(id)
                val bytes = ByteArray(contentSize)
                extractor.w.k = bytes
                input.b(bytes, 0, contentSize, false)
            }
            30322 -> {
                extractor.d(id)
                val bytes = ByteArray(contentSize)
                extractor.w.w = bytes
                input.b(bytes, 0, contentSize, false)
            }
            else -> throw X2.N_2.a(null, "Unexpected id: $id")
        }
    }

    fun getPixelStride(): Int {
        return (delegate as Image.Plane).pixelStride
    }

    suspend fun createPaymentIntentWithSession(
        customerId: String,
        customerSecret: String,
        paymentMethodId: String?,
        ephemeralKey: String,
        clientSecret: String,
        apiVersion: String?,
        amount: Int?,
        currency: String?
    ) = (delegate as Sc.b0_2).o(
        K_2(paymentMethodId, apiVersion, ephemeralKey, clientSecret, amount, currency),
        mc.k_2(customerId, customerSecret, 4)
    )

    fun getRowStride(): Int {
        return (delegate as Image.Plane).rowStride
    }

    @Throws(X2.N_2::class)
    fun parseIntegerElement(id: Int, value: Long) {
        val extractor = delegate as I3.d_2
        when (id) {
            20529 -> if (value != 0L) {
                throw X2.N_2.a(null, "ContentEncodingOrder $value not supported")
            }
            20530 -> if (value != 1L) {
                throw X2.N_2.a(null, "ContentEncodingScope $value not supported")
            }
            131 -> {
                extractor.d(id)
                extractor.w.d = value.toInt()
            }
            136 -> {
                extractor.d(id)
                extractor.w.W = value == 1L
            }
            // Times given by ids 155, 179 and 231 pass through extractor.m before they are stored,
            // so they share the units of the block timestamps in parseBlock.
            155 -> extractor.K = extractor.m(value)
            159 -> {
                extractor.d(id)
                extractor.w.P = value.toInt()
            }
            176 -> {
                extractor.d(id)
                extractor.w.m = value.toInt()
            }
            179 -> {
                // Each value appends a time to list E, which startElement recreates for id
                // 475249515.
                extractor.c(id)
                extractor.E.a(extractor.m(value))
            }
            186 -> {
                extractor.d(id)
                extractor.w.n = value.toInt()
            }
            215 -> {
                extractor.d(id)
                extractor.w.c = value.toInt()
            }
            231 -> extractor.D = extractor.m(value)
            238 -> extractor.R = value.toInt()
            // Only the first value is kept until startElement sees 187 and clears G again, so
            // extra values are ignored.
            241 -> if (!extractor.G) {
                extractor.c(id)
                extractor.F.a(value)
                extractor.G = true
            }
            251 -> extractor.S = true
            16871 -> {
                extractor.d(id)
                extractor.w.g = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw X2.N_2.a(null, "ContentCompAlgo $value not supported")
            }
            17029 -> if (value < 1L || value > 2L) {
                throw X2.N_2.a(null, "DocTypeReadVersion $value not supported")
            }
            17143 -> if (value != 1L) {
                throw X2.N_2.a(null, "EBMLReadVersion $value not supported")
            }
            18401 -> if (value != 5L) {
                throw X2.N_2.a(null, "ContentEncAlgo $value not supported")
            }
            18408 -> if (value != 1L) {
                throw X2.N_2.a(null, "AESSettingsCipherMode $value not supported")
            }
            // Stored value is the element's value plus the segment start s recorded in
            // startElement, not the raw number.
            21420 -> extractor.z = value + extractor.s
            21432 -> {
                val stereoMode = value.toInt()
                extractor.d(id)
                // Values 0, 1, 3 and 15 map to 0, 2, 1 and 3; any other value leaves the track
                // field as it was.
                when (stereoMode) {
                    0 -> extractor.w.x = 0
                    1 -> extractor.w.x = 2
                    3 -> extractor.w.x = 1
                    15 -> extractor.w.x = 3
                }
            }
            21680 -> {
                extractor.d(id)
                extractor.w.p = value.toInt()
            }
            21682 -> {
                extractor.d(id)
                extractor.w.r = value.toInt()
            }
            21690 -> {
                extractor.d(id)
                extractor.w.q = value.toInt()
            }
            21930 -> {
                extractor.d(id)
                extractor.w.V = value == 1L
            }
            21938 -> {
                extractor.d(id)
                val track = extractor.w
                // Sets y together with o; ids 21947 and 21968 set the same flag.
                track.y = true
                track.o = value.toInt()
            }
            21998 -> {
                extractor.d(id)
                extractor.w.f = value.toInt()
            }
            22186 -> {
                extractor.d(id)
                extractor.w.S = value
            }
            22203 -> {
                extractor.d(id)
                extractor.w.T = value
            }
            25188 -> {
                extractor.d(id)
                extractor.w.Q = value.toInt()
            }
            30114 -> extractor.T = value
            30321 -> {
                extractor.d(id)
                when (value.toInt()) {
                    0 -> extractor.w.s = 0
                    1 -> extractor.w.s = 1
                    2 -> extractor.w.s = 2
                    3 -> extractor.w.s = 3
                }
            }
            2352003 -> {
                extractor.d(id)
                extractor.w.e = value.toInt()
            }
            2807729 -> extractor.t = value
            21945 -> {
                extractor.d(id)
                // Swaps the two accepted values, 1 to 2 and 2 to 1; others leave B unchanged.
                when (value.toInt()) {
                    1 -> extractor.w.B = 2
                    2 -> extractor.w.B = 1
                }
            }
            21946 -> {
                extractor.d(id)
                // X2.i_2.d returns -1 for values it cannot map, and the track field is then left
                // unchanged; the same rule holds for id 21947.
                val transfer = X2.i_2.d(value.toInt())
                if (transfer != -1) {
                    extractor.w.A = transfer
                }
            }
            21947 -> {
                extractor.d(id)
                extractor.w.y = true
                val standard = X2.i_2.c(value.toInt())
                if (standard != -1) {
                    extractor.w.z = standard
                }
            }
            21948 -> {
                extractor.d(id)
                extractor.w.C = value.toInt()
            }
            21949 -> {
                extractor.d(id)
                extractor.w.D = value.toInt()
            }
            else -> {}
        }
    }

    override fun f(option: F.c_2): Any? {
        return A_2.s(this, option)
    }

    fun deliverResult(result: T6.c_2) {
        // Stores the result before notifying each listener through b, so listeners that read field
        // a see the new value. The listener list is then emptied and b is cleared, so later
        // results reach only listeners added afterwards.
        val lifecycleDelegate = delegate as T6.a_2
        lifecycleDelegate.a = result
        val iterator = lifecycleDelegate.c.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as T6.i_2).b()
        }
        lifecycleDelegate.c.clear()
        lifecycleDelegate.b = null
    }

    override fun h(): F.D0_2 {
        // Builds the returned object from the delegate configuration through h0_2.a and S.b_2.
        return S.b_2(h0_2.a(delegate as d0_2))
    }

    fun parseSettings(settingsJson: JSONObject): G8.b_2 {
        // A missing settings_version throws JSONException from getInt. Version 3 uses the q9.a_2
        // transform; any other version logs an error and falls back to the io.sentry.hints.i_2
        // transform.
        val settingsVersion = settingsJson.getInt("settings_version")
        val settingsJsonTransform: G8.d_2 = if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version "
                    + settingsVersion
                    + ". Using default settings values.",
                null
            )
            io.sentry.hints.i_2()
        } else {
            q9.a_2()
        }
        return settingsJsonTransform.j(delegate as x5.d_2, settingsJson)
    }

    fun convertJpegImage(imageProxy: E.c_2): Q.c_2 {
        // Copies the first plane's bytes into an array. When the delegate's b extension is
        // present, the copy is checked and may be trimmed; otherwise the whole buffer is used as
        // is.
        val captureImageProxy = imageProxy.a
        val image = captureImageProxy.a as b0_2
        val jpegQuirksExtension = (delegate as A.d_2).b as N.d_2?
        var data: ByteArray
        if (jpegQuirksExtension != null) {
            val argbbuffer = image.i()[0].Z()
            val capacity = argbbuffer.capacity()
            data = ByteArray(capacity)
            (argbbuffer as Buffer).rewind()
            argbbuffer.get(data)
            var correctedOffset = 0
            var searchIndex = 2
            var markerIndex = 2
            // Walk the JPEG segments; if they are not well formed, look for a later start-of-image marker.
            while (true) {
                if (markerIndex + 4 <= capacity && data[markerIndex].toInt() == -1) {
                    if (data[markerIndex + 1].toInt() != -38) {
                        markerIndex += (((data[markerIndex + 2].toInt() and 0xff) shl 8) or
                            (data[markerIndex + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    // Fallback scan from offset 2 for the byte pair -1, -40. When it is found,
                    // data is cut to start there; when it is not, the loop exits with the full
                    // copy unchanged.
                    while (true) {
                        val next = searchIndex + 1
                        if (next > capacity) {
                            correctedOffset = -1
                            break
                        }
                        if (data[searchIndex].toInt() == -1 && data[next].toInt() == -40) {
                            correctedOffset = searchIndex
                            break
                        }
                        searchIndex = next
                    }
                    if (correctedOffset == -1) {
                        break
                    }
                }
                // Copy ends at the buffer's limit rather than its capacity, so trailing bytes past
                // the limit are dropped.
                data = Arrays.copyOfRange(data, correctedOffset, argbbuffer.limit())
                break
            }
        } else {
            val argbbuffer = image.i()[0].Z()
            data = ByteArray(argbbuffer.capacity())
            (argbbuffer as Buffer).rewind()
            argbbuffer.get(data)
        }
        val exif = captureImageProxy.b
        // Throws when the proxy has no Exif; this path never parses Exif from the bytes.
        Objects.requireNonNull(exif)
        val matrix = captureImageProxy.g
        val cameraCaptureResult = captureImageProxy.h
        val size = captureImageProxy.d
        val cropRect = captureImageProxy.e
        val rotationDegrees = captureImageProxy.f
        // Size, crop, rotation and matrix pass through unchanged, unlike the YUV path, which
        // rewrites them in crop coordinates.
        return Q.c_2(data, exif, ImageFormat.JPEG, size, cropRect, rotationDegrees, matrix, cameraCaptureResult)
    }

    override fun j(completer: S1.h_2): Any {
        // The completer can be attached only once; a second call fails the t3_2.f check with the
        // given message. The returned string serves only as a label.
        val futureChain = delegate as K.d_2
        t3_2.f("The result can only set once!", futureChain.b == null)
        futureChain.b = completer
        return "FutureChain[$futureChain]"
    }

    @Throws(X2.N_2::class)
    fun startElement(contentPosition: Long, id: Int, contentSize: Long) {
        val extractor = delegate as I3.d_2
        a3.a_2.k(extractor.d0)
        when (id) {
            160 -> {
                // Resets S and T, which ids 251 and 30114 set in parseIntegerElement, so each new
                // group starts clean.
                extractor.S = false
                extractor.T = 0L
            }
            174 -> {
                // Every later track-field element writes into this fresh track w, so this element
                // must come before them. The defaults stand until values are read.
                val track = I3.c_2()
                track.m = -1
                track.n = -1
                track.o = -1
                track.p = -1
                track.q = -1
                track.r = 0
                track.s = -1
                track.t = 0.0f
                track.u = 0.0f
                track.v = 0.0f
                track.w = null
                track.x = -1
                track.y = false
                track.z = -1
                track.A = -1
                track.B = -1
                track.C = 1000
                track.D = 200
                track.E = -1.0f
                track.F = -1.0f
                track.G = -1.0f
                track.H = -1.0f
                track.I = -1.0f
                track.J = -1.0f
                track.K = -1.0f
                track.L = -1.0f
                track.M = -1.0f
                track.N = -1.0f
                track.P = 1
                track.Q = -1
                track.R = 8000
                track.S = 0L
                track.T = 0L
                track.W = true
                track.X = "eng"
                extractor.w = track
            }
            187 -> extractor.G = false
            19899 -> {
                // Clears y and z, which ids 21419 and 21420 then fill, so a seek entry missing one
                // of them stays at -1.
                extractor.y = -1
                extractor.z = -1L
            }
            20533 -> {
                extractor.d(id)
                extractor.w.h = true
            }
            21968 -> {
                extractor.d(id)
                extractor.w.y = true
            }
            408125543 -> {
                val segmentPosition = extractor.s
                // Records the first Segment's content position and size. Seeing the same position
                // again is accepted, but a different one throws.
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw X2.N_2.a(null, "Multiple Segment elements not supported")
                }
                extractor.s = contentPosition
                extractor.r = contentSize
            }
            475249515 -> {
                // New lists for the E times and the F positions, filled by ids 179 and 241 in
                // parseIntegerElement.
                extractor.E = o_2()
                extractor.F = o_2()
            }
            // Runs only until x is set. If d is set and B is not -1, only flag A is raised and x
            // stays false; otherwise a seek map built from v is handed to the output d0 and x is
            // set, so this happens once.
            524531317 -> if (!extractor.x) {
                if (extractor.d && extractor.B != -1L) {
                    extractor.A = true
                } else {
                    extractor.d0.w(r3.s_2(extractor.v))
                    extractor.x = true
                }
            }
        }
    }

    override fun l(): H_2 {
        return h0_2.c
    }

    fun createSourceParamsList(specs: List<R0_2>, availableCountries: List<*>): ArrayList<Any> {
        // Turns field specs into form elements using the delegate's arguments. Four placeholder
        // fields are added unless a spec already covers them; specs whose field the configuration
        // marks with 2 are dropped. C1_2 specs are resolved through t7_2.b, everything is sorted,
        // and each spec becomes an element.
        val formArguments = delegate as Nc.m_2
        val collectionConfiguration = formArguments.h as PaymentSheet.BillingDetailsCollectionConfiguration
        val placeholderFields = mutableListOf(B1_2.Name, B1_2.Email, B1_2.Phone, B1_2.BillingAddress)
        val placeholderFlag = formArguments.b
        val keptSpecs = ArrayList<R0_2>()
        // For example, specs for Email and Name remove those two placeholders and leave Phone and
        // BillingAddress to be built later; if the configuration's c equals 2, the Email spec
        // itself is then dropped.
        for (item in specs) {
            var spec: R0_2? = item
            val isName = spec is t1_2
            if (isName) {
                placeholderFields.remove(B1_2.Name)
            } else if (spec is I0_2) {
                placeholderFields.remove(B1_2.Email)
            } else if (spec is x1_2) {
                placeholderFields.remove(B1_2.Phone)
            } else if (spec is Sd.d_2) {
                placeholderFields.remove(B1_2.BillingAddress)
            } else if (spec is L1_2) {
                placeholderFields.remove(B1_2.SepaMandate)
            } else if (spec is C1_2) {
                val field = spec.b
                // Enum switch table produced for the original `when` on the placeholder field.
                when (kd.h_2.`$SwitchMap$Sd$B1_2`[field.ordinal]) {
                    // Switch value 1 sends this placeholder to BillingAddress; any other value
                    // removes the spec's own field.
                    1 -> placeholderFields.remove(B1_2.BillingAddress)
                    else -> placeholderFields.remove(field)
                }
            }
            if (isName) {
                if (collectionConfiguration.a == 2) {
                    spec = null
                }
            } else if (spec is I0_2) {
                if (collectionConfiguration.c == 2) {
                    spec = null
                }
            } else if (spec is x1_2) {
                if (collectionConfiguration.b == 2) {
                    spec = null
                }
            } else if (spec !is Sd.d_2) {
                if (spec is C1_2) {
                    // C1_2 specs are replaced by what t7_2.b builds for their field; if that
                    // returns null, the spec is dropped at the null check below.
                    spec = t7_2.b(spec.b, availableCountries, placeholderFlag, collectionConfiguration)
                }
            } else if (collectionConfiguration.d == 2) {
                spec = null
            }
            if (spec != null) {
                keptSpecs.add(spec)
            }
        }
        val placeholderSpecs = ArrayList<R0_2>()
        for (field in placeholderFields) {
            // Builds a spec for every placeholder left over; a null result means the field is not
            // shown.
            val spec = t7_2.b(field, availableCountries, placeholderFlag, collectionConfiguration)
            if (spec != null) {
                placeholderSpecs.add(spec)
            }
        }
        // Final order comes from the B1.j_2 comparator, not from input order, so placeholders and
        // given specs are interleaved by it.
        val sortedSpecs = (keptSpecs + placeholderSpecs).sortedWith(B1.j_2(15))
        val elements = ArrayList<Any>()
        for (spec in sortedSpecs) {
            val element: Any? = when (spec) {
                is Y1_2 -> V1_2(spec.b, spec.a)
                is Sd.l -> {
                    // Throws IllegalArgumentException when the arguments carry no f repository.
                    val repository = requireNotNull(formArguments.f as Od.a_2?)
                    Sd.i_2(spec.a, repository)
                }
                is Sd.h_2 -> Sd.e_2(spec.a)
                is K0_2 -> J0_2()
                else -> {
                    val merchantName = formArguments.a as String
                    when (spec) {
                        is q1_2 -> spec.b(merchantName)
                        is Sd.t_2 -> q_2(spec.a, merchantName)
                        else -> {
                            // Initial values are looked up by each spec's identifier; a missing
                            // key gives a null initial value.
                            @Suppress("UNCHECKED_CAST")
                            val initialValues = formArguments.d as Map<ae.L_2, String?>
                            when (spec) {
                                is w_2 -> {
                                    val primaryConfig = W0_2(10)
                                    val primaryIdentifier = spec.a
                                    val primaryValue = initialValues[primaryIdentifier]
                                    val primaryController = T0_2(primaryConfig, false, primaryValue, 2)
                                    val primaryElement = P0_2(primaryIdentifier, primaryController)
                                    val secondaryConfig = B4.c_2(27)
                                    val secondaryIdentifier = spec.b
                                    val secondaryValue = initialValues[secondaryIdentifier]
                                    val secondaryController = T0_2(secondaryConfig, false, secondaryValue, 2)
                                    val fields = listOf(primaryElement, P0_2(secondaryIdentifier, secondaryController))
                                    // Two text fields, built from configs W0_2 and B4.c_2, are
                                    // combined into one row with a resource id through t0_2.H.
                                    t0_2.H(2132018098, fields)
                                }
                                is z_2 -> {
                                    val labelArguments = arrayOf<Any?>(merchantName)
                                    val label = A.b_2(27, labelArguments)
                                    val identifier = spec.a
                                    // Boolean.parseBoolean returns false for a missing or
                                    // non-"true" value, so the checkbox starts unchecked.
                                    val checked = java.lang.Boolean.parseBoolean(initialValues[identifier])
                                    val controller = ae.o_2(label, checked)
                                    p_2(identifier, controller)
                                }
                                is Sd.K_2 -> {
                                    val options = Sd.L_2.a
                                    val identifier = spec.a
                                    val initialValue = initialValues[identifier]
                                    Sd.G_2(identifier, options, initialValue)
                                }
                                is u1 -> {
                                    // Identifier is the fixed "otp" key, not one taken from the
                                    // spec.
                                    val identifier = ae.K_2.a("otp")
                                    val controller = ae.O_2()
                                    ae.P_2(identifier, controller)
                                }
                                is t1_2 -> spec.c.b(initialValues)
                                is I0_2 -> {
                                    // Email initial value comes from the fixed key ae.L_2.m, not
                                    // from the spec's own identifier.
                                    val email = initialValues[ae.L_2.m]
                                    val identifier = spec.a
                                    R0_2.a(spec, F0(identifier, email, 4))
                                }
                                is x1_2 -> spec.b(initialValues)
                                is U1_2 -> spec.b(initialValues)
                                is Sd.p_2 -> {
                                    val config = Sd.m_2()
                                    val identifier = spec.a
                                    val initialValue = initialValues[identifier]
                                    val controller = T0_2(config, false, initialValue, 2)
                                    R0_2.a(spec, P0_2(identifier, controller))
                                }
                                is Sd.b1_2 -> {
                                    val config = X0_2()
                                    val identifier = spec.a
                                    val initialValue = initialValues[identifier]
                                    val controller = T0_2(config, false, initialValue, 2)
                                    R0_2.a(spec, Y0_2(identifier, controller))
                                }
                                is g1_2 -> V1_2(2132018182, spec.a)
                                is Sd.E0_2 -> {
                                    val labelResource = spec.b.a
                                    val items = spec.c
                                    val config = a3.q_2(labelResource, items)
                                    val identifier = spec.a
                                    val initialValue = initialValues[identifier]
                                    val controller = ae.y_2(config, initialValue)
                                    R0_2.a(spec, R1_2(identifier, controller))
                                }
                                is n0_2 -> {
                                    val countries = spec.b
                                    val config = ae.u_2(countries, false, null, null, 62)
                                    val identifier = spec.a
                                    val initialValue = initialValues[identifier]
                                    val controller = ae.y_2(config, initialValue)
                                    R0_2.a(spec, v_2(identifier, controller))
                                }
                                is Sd.d_2 -> {
                                    @Suppress("UNCHECKED_CAST")
                                    spec.b(initialValues, formArguments.e as Map<ae.L_2, String?>)
                                }
                                is L1_2 -> spec.c.b(merchantName)
                                is C1_2 -> null
                                is k0_2 -> spec.c.b(merchantName, merchantName)
                                is j1_2 -> spec.c.b(merchantName, merchantName)
                                else -> throw Ed.a_2()
                            }
                        }
                    }
                }
            }
            if (element != null) {
                elements.add(element)
            }
        }
        return elements
    }

    @Throws(JSONException::class)
    override fun n(json: JSONObject): kc.h_2? {
        val isCustomer = "customer" == s7_2.i("object", json)
        var totalCount: Int? = null
        var customer: Pc.O_2? = null
        if (isCustomer) {
            val id = s7_2.i("id", json)
            val defaultSource = s7_2.i("default_source", json)
            val shippingJson = json.optJSONObject("shipping")
            val shipping: Pc.R1_2?
            if (shippingJson != null) {
                val addressJson = shippingJson.optJSONObject("address")
                val address: Pc.c_2?
                if (addressJson != null) {
                    val city = s7_2.i("city", addressJson)
                    val country = s7_2.i("country", addressJson)
                    val line1 = s7_2.i("line1", addressJson)
                    val line2 = s7_2.i("line2", addressJson)
                    val postalCode = s7_2.i("postal_code", addressJson)
                    val state = s7_2.i("state", addressJson)
                    address = Pc.c_2(city, country, line1, line2, postalCode, state)
                } else {
                    address = null
                }
                val name = s7_2.i("name", shippingJson)
                val phone = s7_2.i("phone", shippingJson)
                shipping = Pc.R1_2(address, name, phone)
            } else {
                shipping = null
            }
            val sourcesJson = json.optJSONObject("sources")
            val url: String?
            val sources: List<Pc.S_2>
            val hasMore: Boolean
            // Sources are read only when "sources" is present and its object field is "list";
            // otherwise the list is empty, the count and URL are null, and has_more is false.
            if (sourcesJson != null && "list" == s7_2.i("object", sourcesJson)) {
                // has_more is true only when the key is present and set to true; total_count stays
                // null when the key is absent.
                hasMore = sourcesJson.has("has_more") && sourcesJson.optBoolean("has_more", false)
                if (sourcesJson.has("total_count")) {
                    totalCount = sourcesJson.optInt("total_count")
                }
                url = s7_2.i("url", sourcesJson)
                var data = sourcesJson.optJSONArray("data")
                if (data == null) {
                    data = JSONArray()
                }
                // A missing data array counts as empty. Entries that Qc.a_2.c returns as null are
                // dropped, and ApplePay sources are filtered out after parsing. For example, three
                // entries with one unparseable and one ApplePay leave one source.
                val items = (0 until data.length()).map { data.getJSONObject(it) }
                val parsedSources = ArrayList<Pc.S_2>()
                for (item in items) {
                    val source = Qc.a_2.c(item)
                    if (source != null) {
                        parsedSources.add(source)
                    }
                }
                val supportedSources = ArrayList<Pc.S_2>()
                for (source in parsedSources) {
                    if (source.a() == R2_2.ApplePay) {
                        continue
                    }
                    supportedSources.add(source)
                }
                sources = supportedSources
            } else {
                sources = emptyList()
                totalCount = null
                url = null
                hasMore = false
            }
            customer = Pc.O_2(
                id,
                defaultSource,
                shipping,
                sources,
                hasMore,
                totalCount,
                url,
                s7_2.i("description", json),
                s7_2.i("email", json),
                json.optBoolean("livemode", false)
            )
        }
        return customer
    }

    fun dispatchToTarget() {
        // Target is held weakly; once it has been collected, the call does nothing.
        val target = (delegate as WeakReference<*>).get() as I6.E_2? ?: return
        I6.E_2.j(target)
    }

    override fun onSuccess(result: Any?) {
        // Success callback paired with P: mode 7 does nothing, mode 8 runs its Runnable delegate,
        // and every other mode logs the Y.c_2 delegate's hash code in hex.
        when (mode) {
            7 -> return
            8 -> (delegate as Runnable).run()
            else -> E0_2.a(
                "Recorder",
                String.format(
                    "Released audio source successfully: 0x%x",
                    (delegate as Y.c_2).hashCode()
                )
            )
        }
    }

    @Synchronized
    fun clear() {
        val storage = delegate as b_2
        val lock = storage.a
        lock.lock()
        try {
            storage.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun r(event: KeyEvent): Int {
        // Modifier combinations are checked in a fixed order: Ctrl+Shift, then Ctrl, then Shift,
        // then Alt. With Shift and Alt held, only the Shift keys are tried, so the Alt commands
        // are unreachable. For example, the E0_2.i key gives 35 with Ctrl+Shift and 4 with Ctrl
        // alone.
        val shiftPressed = event.isShiftPressed
        var command = 0
        if (shiftPressed && event.isCtrlPressed) {
            val key = E7_2.a(event.keyCode)
            if (l1.a_2.a(key, A0.E0_2.i)) {
                command = 35
            } else if (l1.a_2.a(key, A0.E0_2.j)) {
                command = 36
            } else if (l1.a_2.a(key, A0.E0_2.k)) {
                command = 38
            } else if (l1.a_2.a(key, A0.E0_2.l)) {
                command = 37
            }
        } else if (event.isCtrlPressed) {
            val key = E7_2.a(event.keyCode)
            if (l1.a_2.a(key, A0.E0_2.i)) {
                command = 4
            } else if (l1.a_2.a(key, A0.E0_2.j)) {
                command = 3
            } else if (l1.a_2.a(key, A0.E0_2.k)) {
                command = 6
            } else if (l1.a_2.a(key, A0.E0_2.l)) {
                command = 5
            } else if (l1.a_2.a(key, A0.E0_2.c)) {
                command = 20
            } else if (l1.a_2.a(key, A0.E0_2.t)) {
                command = 23
            } else if (l1.a_2.a(key, A0.E0_2.s)) {
                command = 22
            } else if (l1.a_2.a(key, A0.E0_2.h)) {
                command = 43
            }
        } else if (event.isShiftPressed) {
            val key = E7_2.a(event.keyCode)
            if (l1.a_2.a(key, A0.E0_2.o)) {
                command = 41
            } else if (l1.a_2.a(key, A0.E0_2.p)) {
                command = 42
            }
        } else if (event.isAltPressed) {
            val key = E7_2.a(event.keyCode)
            if (l1.a_2.a(key, A0.E0_2.s)) {
                command = 24
            } else if (l1.a_2.a(key, A0.E0_2.t)) {
                command = 25
            }
        }
        // Zero means no command matched, and the event falls through to the delegate's own
        // mapping.
        return if (command == 0) (delegate as o0_2).r(event) else command
    }

    override fun s(): Set<*> {
        return A_2.q(this)
    }

    override fun v(bundle: Bundle?) {
        // Same locked pattern as S, but it stores the constant G6.a_2.e and ignores the bundle.
        val client = delegate as I6.s_2
        client.s.lock()
        try {
            client.q = G6.a_2.e
            I6.s_2.k(client)
        } finally {
            client.s.unlock()
        }
    }

    override fun z(option: F.c_2): Boolean {
        return A_2.a(this, option)
    }

    /**
     * Mode 16 keeps the target only through a WeakReference, so this helper does not keep it
     * alive; dispatchToTarget handles the collected case.
     */
    constructor(target: I6.E_2) {
        mode = 16
        delegate = WeakReference(target)
    }

    /**
     * Mode 0 storage constructor, used by the singleton; it opens the storage and calls its b and
     * c setup steps before the helper is returned.
     */
    constructor(context: Context) {
        mode = 0
        val storage = b_2.a(context)
        delegate = storage
        storage.b()
        storage.c()
    }

    constructor(mode: Int) {
        this.mode = mode
        // Mode 10 wraps a private lock object, mode 14 leaves the delegate null, and any mode not
        // listed gets AtomicInteger(0).
        when (mode) {
            10 -> {
                val lock = Any()
                delegate = F.g_2(lock)
            }
            14 -> {}
            22 -> delegate = ConcurrentHashMap<Any, Any>()
            24 -> delegate = Qc.a_2(6)
            26 -> delegate = Sd.h0_2()
            else -> delegate = AtomicInteger(0)
        }
    }

    constructor(quirks: A.b_2, mode: Int) {
        this.mode = mode
        // Mode 2 keeps the z.g_2 quirk, which may be null. Mode 9 wraps the quirks in A.d_2, which
        // convertJpegImage casts to. Other modes keep field a of the z.a_2 quirk, or null when it
        // is absent.
        when (mode) {
            2 -> delegate = quirks.d(z.g_2::class.java) as z.g_2?
            9 -> delegate = A.d_2(quirks)
            else -> {
                val quirk = quirks.d(z.a_2::class.java) as z.a_2?
                delegate = quirk?.a
            }
        }
    }

    constructor(config: d0_2) {
        mode = 25
        delegate = config
        var targetName: Any? = null
        var targetClass: Any? = null
        try {
            // Lookups that throw IllegalArgumentException are treated as an unset option, so the
            // configured class and name stay null.
            targetClass = config.f(L.j_2.I0)
        } catch (ignored: IllegalArgumentException) {
        }
        val configuredClass = targetClass as Class<*>?
        if (configuredClass != null && configuredClass != S.a_2::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
        }
        val options = delegate as d0_2
        options.h(L.j_2.I0, S.a_2::class.java)
        try {
            targetName = options.f(L.j_2.H0)
        } catch (ignored: IllegalArgumentException) {
        }
        // An unnamed target gets the class's canonical name plus a random UUID, so two such
        // configurations do not share a name.
        if (targetName == null) {
            val name = S.a_2::class.java.canonicalName + "-" + UUID.randomUUID()
            options.h(L.j_2.H0, name)
        }
    }

    constructor(view: TextView) {
        mode = 19
        // Fails with the given message for a null view before it is wrapped in K2.f_2.
        t3_2.e(view, "textView cannot be null")
        delegate = K2.f_2(view)
    }
}
