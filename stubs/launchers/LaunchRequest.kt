// Stand-ins for the launch of a selection that the merged actions make (not identified): its host's launcher, and the request made of the launcher (kind 1) or of the selection asked for (kind 0).
package launchers

class LauncherHost(@JvmField val launcher: Any?)

class LaunchRequest(@JvmField val kind: Int, @JvmField val target: Any?)
