package callbacks

/** The request sheet's comment row's click, under the name the sheet builds it by: the merged actions' case 11 asks for the comment sheet with the comment so far and the route's longest comment. */
typealias CallbackAction = app.rent.RideEntryStartAction
