/*
 * Fetches the countries from the sign-up repository; the screen's start assigns them to countries.
 */
package app.register

internal suspend fun RegisterViewModel.refreshCountry() = signUpRepository.fetchCountry()
