package ui

/** The steps of the code's submission: progress on, the check, its answer, and a failure. */
internal typealias SubmitCodeStartAction = ToggleLoadingContinuation

internal typealias SubmitCodeSuccessAction = VerifySmsContinuation

internal typealias SubmitCodeErrorAction = LoadingOffContinuation
