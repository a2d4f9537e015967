// Stand-in for the support chat's survey answer (Intercom's own model).
package io.intercom.android.sdk.survey.ui.models;

public class Answer {
}
