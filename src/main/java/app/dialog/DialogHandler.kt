package app.dialog

import tormevan.rider.data.DialogButton

/** What a server dialog does when it is closed: by one of its buttons, or without one (null). */
interface DialogHandler {
    fun handle(button: DialogButton?)
}
