/*
 * Logs how many entries a string map result holds, then resumes the waiting coroutine continuation
 * with that same map.
 */
package com.ixrevan.sns.prooface.presentation

import com.ixrevan.log.Logs
import logging.log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class FingerprintResultCallback(
    private val continuation: Continuation<Map<String, String>>
) : (Map<String, String>) -> Unit {
    override fun invoke(result: Map<String, String>) {
        Logs.log("Fingerprinter", "Fingerprint size: ${result.size}")
        continuation.resume(result)
    }
}
