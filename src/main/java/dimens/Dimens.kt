package dimens

/** The app's shared sizes (app.theme.Dimens), under the name the ride request sheet uses. */
typealias Dimens = app.theme.Dimens
