package errors

import tormevan.core.data.ErrorResponse

/** A backend call that the server refused, with what it sent in place of a result. */
class ApiException(@JvmField val errorResponse: ErrorResponse) : Exception(errorResponse.message)
