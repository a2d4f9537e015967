package viewstate

/** Handed by the view-model factory to the sharing map's view model. */
class ViewStateHolder
