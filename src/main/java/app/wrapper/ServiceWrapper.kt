package app.wrapper

import app.navigation2.Navigator

/** Hands the app's navigator to the view models that take it wrapped. */
class ServiceWrapper(@JvmField val navigator: Navigator)
