package com.ixrevan.sns.prooface.presentation

import com.ixrevan.log.logTag
import com.ixrevan.sns.core.common.CloseResult
import com.ixrevan.sns.core.data.model.RequiredDocumentFilter
import com.ixrevan.sns.core.data.source.dynamic.DynamicSource
import com.ixrevan.sns.prooface.ProofaceLog
import kotlinx.coroutines.CoroutineScope

/**
 * Finishes the liveness screen when every SELFIE document of the applicant
 * is already submitted and approved or under review.
 */
internal class SelfieSubmittedCheck(
    private val scope: CoroutineScope,
    private val viewModel: SNSLiveness3dFaceViewModel,
) {
    /**
     * Compares the number of SELFIE documents with the number of submitted ones
     * and finishes the view model when they match.
     * Nothing is checked when the applicant value carries an action id.
     *
     * @param result The current dynamic source state
     */
    suspend operator fun invoke(result: DynamicSource.State?) {
        // An action id skips the check, even when documents are present.
        val actionId = result?.applicant?.value?.actionId
        if (actionId != null) return
        if (result == null) return

        // Missing documents or a missing required list also skip the check.
        val documents = result.documents?.value?.documents ?: return
        val required = result.required.value ?: return

        // With no SELFIE documents both counts are 0, so they match and the screen finishes.
        val totalSelfiesCount = documents.count { it.type.value.equals("SELFIE", false) }
        // Sorting does not change the count. For example, 2 selfies with one approved and one
        // rejected give 1 of 2, so nothing happens.
        val submittedSelfies = documents
            .sortedWith(RequiredDocumentFilter(required))
            .filter { it.type.value.equals("SELFIE", false) }
            .count { it.isSubmitted && (it.isApproved || it.isReviewing) }

        if (submittedSelfies == totalSelfiesCount) {
            ProofaceLog.log(
                logTag(scope),
                "Selfie already submitted, aborting liveness check"
            )
            viewModel.finish(CloseResult.Failed())
        }
    }
}
