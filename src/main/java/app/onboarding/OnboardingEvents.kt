package app.onboarding

/** The onboarding is skipped. */
object OnboardingSkip

/** The onboarding is finished. */
object OnboardingFinish
