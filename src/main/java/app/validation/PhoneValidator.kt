package app.validation

/** The app's texts store (storage.LocalStorage), as the sign-up view model is given it. */
typealias PhoneValidator = storage.LocalStorage
