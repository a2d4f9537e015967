package xc

/** The app's navigator, under the name that the payment sheet host gives it. */
typealias K_2 = app.navigation2.Navigator
