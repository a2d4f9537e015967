package app.login

/** The log-in view model (login.LoginViewModel), as the route actions name it. */
typealias PhoneLoginViewModel = login.LoginViewModel
