package app.webview

import tormevan.rider.data.payment.InputField

/** A form field's name, under which the form keeps its value: its key. */
val InputField.name: String get() = key
