// Keeps the name under which the merged callbacks hold the activity result launcher (stubs' activity.ActivityLauncher).
package app.activityresult

typealias ActivityLauncher = activity.ActivityLauncher<*>
