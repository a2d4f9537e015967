package support

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import java.net.URLEncoder

/** Opens the support screen, with an argument that picks no area ("{}"). */
val SupportRoute = NavCommand("supportRoute/" + URLEncoder.encode("{}", "utf-8"), RouteArguments.singleTop, null)
