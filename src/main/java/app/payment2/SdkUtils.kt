/*
 * Stateless helpers shared by payment, survey, Sentry, logging and animation code, so they can be
 * called in any order. Many just forward to a library call: enum parsing, survey colour
 * conversion, Compose slide transitions or the Sentry ObjectWriter. The rest build strings on a
 * caller's StringBuilder, map integer codes to names, or do small arithmetic.
 */
package app.payment2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import app.connectivity.ConnectivityLog
import io.sentry.ObjectWriter
import app.layout.PositionReader
import app.ui.ArgumentChecks
import com.stripe.android.view.BillingAddressFields
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.toSurveyUiColors
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.config.PropertiesProvider
import java.io.IOException
import java.util.regex.Pattern

/**
 * Enum valueOf is case-sensitive and throws IllegalArgumentException for any other name, e.g.
 * "postalcode".
 */
fun parseBillingAddressFields(variant: String): BillingAddressFields {
    return BillingAddressFields.valueOf(variant)
}

fun buildSurveyUiColors(token: String?, hex: String?): SurveyUiColors {
    return SurveyCustomization(token, hex).toSurveyUiColors()
}

/**
 * Null and empty both return false after an INFO log; any other path returns true without touching
 * the file system.
 */
fun hasCacheDir(path: String?, logger: ILogger): Boolean {
    if (path.isNullOrEmpty()) {
        logger.log(SentryLevel.INFO, "No cached dir path is defined in options.")
        return false
    }
    return true
}

// Splits like java.lang.String.split, which drops trailing empty entries.
fun PropertiesProvider.readList(key: String): List<String> {
    val property = getProperty(key)
    // A missing key gives an empty list, and entries are not trimmed, so "a, b" yields "a" and "
    // b".
    return property?.let { Pattern.compile(",").split(it).toList() } ?: emptyList()
}

/**
 * The names match the constant names, and because the when is exhaustive, a new constant makes
 * this fail to compile until it is handled.
 */
fun billingFieldsToString(value: BillingAddressFields): String {
    return when (value) {
        BillingAddressFields.None -> "None"
        BillingAddressFields.PostalCode -> "PostalCode"
        BillingAddressFields.Full -> "Full"
    }
}

@Throws(IOException::class)
fun writeMapValue(map: Map<String, Any?>, key: String, writer: ObjectWriter, name: String, logger: ILogger) {
    // The name is written even when the key is absent, in which case null is passed to the writer.
    val value = map[key]
    writer.name(name)
    writer.value(logger, value)
}

fun buildFieldSequence(
    scope: AnimatedContentTransitionScope<*>,
    towards: AnimatedContentTransitionScope.SlideDirection,
    animationSpec: FiniteAnimationSpec<IntOffset>,
): EnterTransition =
    scope.slideIntoContainer(towards, animationSpec)

fun buildFieldFlow(
    scope: AnimatedContentTransitionScope<*>,
    towards: AnimatedContentTransitionScope.SlideDirection,
    animationSpec: FiniteAnimationSpec<IntOffset>,
): ExitTransition =
    scope.slideOutOfContainer(towards, animationSpec)

/**
 * The read happens before advancing, and the result ignores what was read: position 10 with delta
 * 4 returns 14.
 */
fun addAndAdvance(reader: PositionReader, tag: Long, list: ArrayList<Any?>, position: Int, delta: Int): Int {
    list.add(reader.read(tag))
    return position + delta
}

fun combineHash(base: Int, value: Float, multiplier: Int): Int {
    // Uses the float's raw bits, so 0.0f and -0.0f give different results; the sum and product
    // wrap on Int overflow.
    return (value.toBits() + base) * multiplier
}

/**
 * Value 5, offset 2, scale 3 and base 1 gives (5 - 2) * 3 + 1 = 10.
 */
fun mapRange(value: Float, offset: Float, scale: Float, base: Float): Float {
    return (value - offset) * scale + base
}

/**
 * The suffix goes after both strings: '!', "ab" and "cd" give "abcd!".
 */
fun joinWithSuffix(suffix: Char, first: String, second: String): String {
    return StringBuilder(first).append(second).append(suffix).toString()
}

/**
 * These append helpers change the passed builder and return its whole content, not only the
 * appended part.
 */
fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String): String {
    builder.append(type.name)
    builder.append(suffix)
    return builder.toString()
}

fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendMapAndChar(builder: StringBuilder, map: Map<*, *>, suffix: Char): String {
    builder.append(map)
    builder.append(suffix)
    return builder.toString()
}

fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendBooleanAndText(builder: StringBuilder, value: Boolean, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun checkAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    ArgumentChecks.check(first)
    ArgumentChecks.check(second)
    ArgumentChecks.check(third)
    ArgumentChecks.check(fourth)
    ArgumentChecks.check(fifth)
}

// Fails for any non-null value.
fun ensureNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * Codes 1 to 10 map to token names; any other code returns the text "null", not a Kotlin null.
 */
fun jsonTokenTypeName(token: Int): String {
    return when (token) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}

/**
 * Same mapping as jsonTokenTypeName, code for code.
 */
fun jsonTokenTypeLabel(token: Int): String {
    return when (token) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}

/**
 * Only 1 and 2 are named; 0 or any other value gives the string "null".
 */
fun loaderModeName(mode: Int): String {
    return when (mode) {
        1 -> "LEGACY"
        2 -> "LATEST"
        else -> "null"
    }
}

fun isTimeReached(target: Animation<*, *>, now: Long): Boolean {
    // Inclusive: a time equal to durationNanos counts as reached.
    return now >= target.durationNanos
}

/**
 * Codes 1 to 3 give the same names as billingFieldsToString; anything else gives "null".
 */
fun billingFieldsLabel(value: Int): String {
    return when (value) {
        1 -> "None"
        2 -> "PostalCode"
        3 -> "Full"
        else -> "null"
    }
}

fun appConfigDataProvider(): Any? {
    // The provider is looked up through Injector.get() on every call, with nothing cached here.
    return Injector.get().appConfigProvider.get()
}

fun logMessage(first: String, second: String, tag: String?) {
    // The two parts are joined with no separator before logging under tag.
    ConnectivityLog.log(tag, StringBuilder(first).append(second).toString())
}
