package app.errors

/** The unchecked failure of a remote call or an unexpected value (see errors.RemoteApiException). */
typealias RemoteApiException = errors.RemoteApiException
