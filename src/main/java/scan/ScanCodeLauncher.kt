package scan

import app.navigation2.Navigator

/** Opens the code scanner for a screen: [launchArgs] names the screen, so that the scanned code goes back to it. */
class ScanCodeLauncher(@JvmField var navigator: Navigator?, @JvmField val launchArgs: ScanLaunchArgs)

/** The screen that asks for a scan. */
data class ScanLaunchArgs(@JvmField val source: String?)

/** What the scanner is opened with: the value looked for, its label and the screen that asked. */
data class ScanCodeRequest(val value: String, val label: String, val source: String?)
