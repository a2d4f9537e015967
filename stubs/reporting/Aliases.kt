// Kept names for the logging call merged under analytics.Analytics, as the payment form's crash report writes it.
package reporting

typealias ReportingSetup = analytics.Analytics
