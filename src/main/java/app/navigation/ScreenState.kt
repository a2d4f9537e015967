package app.navigation

import kotlinx.coroutines.flow.Flow

/** The app's navigator, as the rental home names it. */
typealias Navigator = app.navigation2.Navigator

/** What a screen of home learns of the navigation: each change of the back stack. */
class ScreenState(val events: Flow<Any?>)
