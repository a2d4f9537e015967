package app.wrapper

import app.navigation2.Navigator

/** The app's navigator, handed to view models that open other flows' screens through it. */
class ServiceWrapper(@JvmField val navigator: Navigator)
