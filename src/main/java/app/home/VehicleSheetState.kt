package app.home

/** What the map's sheet shows about the rider's vehicle (app.sheet.VehicleSheetState), as the rental home names it. */
typealias VehicleSheetState = app.sheet.VehicleSheetState
