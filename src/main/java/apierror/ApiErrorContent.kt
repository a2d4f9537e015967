package apierror

import app.errors.api.ApiErrorRouteLambda

/** The content of apiErrorRoute under the taxi graph's name: the app's API error dialog. */
class ApiErrorContent : (androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit by ApiErrorRouteLambda()
