package app.search

/** The car list's view model (app.carlist.CarListViewModel), as the route actions name it. */
typealias RentSearchViewModel = app.carlist.CarListViewModel
