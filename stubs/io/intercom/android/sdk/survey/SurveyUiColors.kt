// Stand-in for Intercom's survey colours (the support chat service is not reachable here): the survey's button colour, from its customization's hex colour (black without one).
package io.intercom.android.sdk.survey

import androidx.compose.ui.graphics.Color
import io.intercom.android.sdk.survey.model.SurveyCustomization

class SurveyUiColors(val button: Color)

fun SurveyCustomization.toSurveyUiColors(): SurveyUiColors =
    SurveyUiColors(hex?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black)
