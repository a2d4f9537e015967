package issues

// The damage report's submit steps (app.issues), under the names the merged callbacks give them.

typealias SubmitLoadingStep = app.issues.EnableUpdatesLambda
typealias SubmitRequestStep = app.issues.SubmitRequestStep
typealias SubmitSuccessStep = app.issues.ReportIssueResponseHandler
typealias SubmitErrorStep = app.issues.ErrorHandlerLambda
