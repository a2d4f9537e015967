package app.util

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.codescan.ScanCodeArgs

/** Opens the code scanner with [args]. */
fun scanCodeCommand(args: ScanCodeArgs): NavCommand = RouteArguments.command("scanCodeRoute/{argumentPlaceholder}", args)
