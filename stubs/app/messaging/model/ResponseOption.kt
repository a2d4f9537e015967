// Kept name for Zendesk classic messaging's response option (an answer that a bot offers), as the merged holder passes a picked one on; Zendesk is not served.
package app.messaging.model

data class ResponseOption(val id: String, val text: String)
