// Kept name for the activity-result launcher that the payment setup is handed (no member of it is called).
package launcher

abstract class LauncherHandle
