package payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the view model collection while the lifecycle is at least STARTED.
 */
internal class CollectOnStart(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: PaymentMethodViewModel
) {

    /** Runs it while lifecycle is at least STARTED. */
    constructor(lifecycle: Lifecycle, viewModel: PaymentMethodViewModel) : this(
        object : LifecycleOwner {
            override val lifecycle: Lifecycle = lifecycle
        },
        viewModel,
    )

    /**
     * Suspends until the owner is destroyed. The block restarts each time the lifecycle reaches
     * STARTED.
     */
    suspend operator fun invoke() = lifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) { viewModel.dialogState }

}
