package app.upload

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts the document upload of the view model (its done button's work). */
class UploadCoroutine(private val viewModel: UploadViewModel) : suspend (CoroutineScope) -> Unit {
    /** As the merged actions make it, with the continuation of a compiled suspend lambda (none). */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: UploadViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.upload()
    }
}
