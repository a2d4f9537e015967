package app.documents

/** A request for a document form: the [result] it answers and the form's style, name, defaults, extras, formats and details. */
class DocumentRequest(
    val result: String,
    val style: Int,
    val name: String?,
    val defaults: Map<String, String?>,
    val extras: Map<String, String?>,
    val formats: List<String>,
    val details: Boolean,
)
