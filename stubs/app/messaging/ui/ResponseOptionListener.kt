// Kept names for Zendesk classic messaging's response option listener and the options' state that holds one, as the merged holder passes a picked option on; Zendesk is not served.
package app.messaging.ui

import app.messaging.model.ResponseOption

interface ResponseOptionListener {
  fun onOptionSelected(option: ResponseOption)
}

class ResponseOptionsState(@JvmField val options: List<ResponseOption>, @JvmField val listener: ResponseOptionListener)
