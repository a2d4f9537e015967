package app.register

/** A dialog over the sign-up screen: the app's dialog with its arguments. */
typealias Dialog = tormevan.core.ui.screens.apierror.DialogArgs
