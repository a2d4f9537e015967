// Stand-in for the support chat's survey date question (Intercom's own view, which the app never shows): its field's click does nothing.
package io.intercom.android.sdk.survey.ui.questiontype;

import android.view.View;
import com.google.android.material.timepicker.i_2;
import io.intercom.android.sdk.survey.ui.models.Answer;
import kotlin.jvm.functions.Function1;

public final class DatePickerQuestionKt {
    public static void b(i_2 picker, Answer answer, Function1 onAnswer, View view) {
    }
}
