package login

class CheckUserLambda(
    private val viewModel: RideEntryViewModel,
    private val countryCode: String,
    private val phoneNumber: String
) : suspend () -> Any? {
    /** The request step as the merged actions build it; [completion] is the compiled lambda's, unused. */
    constructor(viewModel: RideEntryViewModel, countryCode: String, phoneNumber: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, countryCode, phoneNumber)

    /**
     * Forwards the stored country code and phone number, with the flag set to true.
     */
    override suspend operator fun invoke(): Any? {
        return viewModel.joinFleetUseCase.execute(
            countryCode,
            phoneNumber,
            true,
            "06d40ff8b5550444dc803b8904063e4aa6ec23c5423d70ec",
        )
    }
}
