package app.errors

/** The backend's refusal: its [code], and the entry it concerns (a pricing package's code). */
class ApiError(@JvmField val code: String?, @JvmField val entryCode: Int)
