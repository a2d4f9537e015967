/*
 * Reads a flag from FeatureFlags, treating a null reading as false.
 */
package com.ixrevan.sns.prooface.presentation

import com.ixrevan.sns.core.common.FeatureFlags

internal object FeatureFlagReader : () -> Boolean {

    override fun invoke(): Boolean {
        return FeatureFlags().readFlag() ?: false
    }
}
