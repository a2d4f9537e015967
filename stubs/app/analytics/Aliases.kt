// Kept names for com.onesignal.OneSignal (through the kept-name Analytics beside this file).
package app.analytics

typealias AnalyticsTrigger = Analytics
