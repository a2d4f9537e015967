/*
 * Shows a subscription-validity dialog with translated texts and merges hashed user-data
 * parameters into a shared analytics store. The merge hashes each incoming value, keeps up to five
 * distinct hashes per key as a comma list, then serializes the whole store and hands it to a
 * background writer. Errors are passed to CrashShield rather than thrown.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.AnalyticsParams
import app.compose.state.collectState
import app.i18n.translate
import app.subscription.SubscriptionViewModel
import app.ui.SubscriptionDialog
import sdk.appevents.ParamsCacheWriter
import sdk.core.SdkConfig
import sdk.crash.CrashShield
import sdk.internal.FacebookUtility

object TrackingParamsMerger {
    @Composable
    fun SubscriptionValidityDialog(
        viewModel: SubscriptionViewModel = hiltViewModel(),
        onDismiss: () -> Unit,
        items: List<Any>
    ) {
        // Translations are collected as state, so the title and button text update when the
        // repository emits new ones.
        val translations by viewModel.translationRepository.translations().collectState()
        // Dismissing the dialog and pressing its confirm button both call onDismiss.
        SubscriptionDialog(
            onDismissRequest = onDismiss,
            title = translate(translations, "subscription.valid.in"),
            items = items,
            confirmText = translate(translations, "close.button"),
            onConfirm = onDismiss
        )
    }

    fun mergeAppEventParams(params: HashMap<String, String>) {
        // Once CrashShield has flagged the AnalyticsParams class, the whole merge is skipped.
        if (CrashShield.crashingObjects.contains(AnalyticsParams::class.java)) {
            return
        }
        try {
            // The store is initialized before internalParams is read, so the first call also loads
            // existing values.
            if (!AnalyticsParams.initialized.get()) {
                AnalyticsParams.initialize()
            }
            val storedParams = AnalyticsParams.internalParams
            for ((key, value) in params) {
                // Only hashes are stored: each value is trimmed of leading and trailing characters
                // at or below space, normalized for its key, then SHA-256 hashed.
                val hashedValue = FacebookUtility.sha256hash(
                    AnalyticsParams.normalizeData(key, value.trim { it <= ' ' })
                )
                if (storedParams.containsKey(key)) {
                    val existingValue = storedParams[key]
                    // A null stored value gives an empty array, which leads to the first branch
                    // below and stores the new hash alone.
                    val existingValues = existingValue?.split(",".toRegex())?.toTypedArray() ?: arrayOf()
                    val valueSet = mutableSetOf(*existingValues)
                    // A hash already in the list is skipped, so repeats neither grow nor reorder
                    // it.
                    if (valueSet.contains(hashedValue)) {
                        continue
                    }
                    val builder = StringBuilder()
                    if (existingValues.isEmpty()) {
                        builder.append(hashedValue)
                    } else if (existingValues.size < 5) {
                        builder.append(existingValue)
                        builder.append(",")
                        builder.append(hashedValue)
                    } else {
                        // Drop the oldest value so at most five are kept
                        for (i in 1 until 5) {
                            // With h1 to h5 stored and h6 new, indices 1 to 4 are copied, giving
                            // "h2,h3,h4,h5,h6"; a longer list is also cut to five this way.
                            builder.append(existingValues[i])
                            builder.append(",")
                        }
                        builder.append(hashedValue)
                        valueSet.remove(existingValues[0])
                    }
                    storedParams[key] = builder.toString()
                } else {
                    storedParams[key] = hashedValue
                }
            }
            // The whole store is serialized once per call, after all keys are merged.
            val serializedParams = FacebookUtility.mapToJsonStr(storedParams)
            if (CrashShield.crashingObjects.contains(AnalyticsParams)) {
                return
            }
            try {
                // The write runs on the SDK executor, and a failure to submit it goes to
                // CrashShield.
                SdkConfig.getExecutor().execute(ParamsCacheWriter(serializedParams))
            } catch (e: Throwable) {
                CrashShield.handleThrowable(e, AnalyticsParams)
            }
        } catch (e: Throwable) {
            // Any throwable from the merge is caught here and reported against the AnalyticsParams
            // class.
            CrashShield.handleThrowable(e, AnalyticsParams::class.java)
        }
    }
}
