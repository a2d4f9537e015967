// Stand-in for Intercom's survey customization (the support chat service is not reachable here): the survey's layout and its colour as a hex string.
package io.intercom.android.sdk.survey.model

class SurveyCustomization(val layout: String?, val hex: String?)
