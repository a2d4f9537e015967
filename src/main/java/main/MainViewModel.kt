package main

import androidx.lifecycle.ViewModel
import app.navigation2.EventBus

/** The main screen's view model: the app's message bus, whose messages the screen shows. */
class MainViewModel(val messages: EventBus) : ViewModel()
