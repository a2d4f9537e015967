package data

/** The app's controller that the activity's lifecycle observer is made with. */
class AppController
