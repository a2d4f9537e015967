package address

// Provider of the default autofill event reporter.
val DefaultAutofillReporterRef = ::defaultAutofillEventReporter
