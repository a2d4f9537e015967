package app.addons

/** The add-on info sheet's view model (app.composables.AddonInfoViewModel), as the route actions name it. */
typealias AddonsViewModel = app.composables.AddonInfoViewModel
