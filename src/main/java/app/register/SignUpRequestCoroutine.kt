/*
 * Asks the sign-up repository to start a sign-up for the given country code and phone number.
 */
package app.register

internal suspend fun RegisterViewModel.signUpRequest(
  countryCode: String,
  phoneNumber: String,
) = signUpRepository.startSignUp(
  countryCode,
  phoneNumber,
  false,
  "YOUR_API_KEY",
)
