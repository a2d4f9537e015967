/*
 * Lets one click listener class serve four click handlers, picked by the kind given at
 * construction. Each instance stores three untyped values. On a click, onClick casts them back to
 * the types the chosen static handler expects and passes them on together with the clicked view.
 */
package app.ui.listeners;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.material.timepicker.i_2;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;
import com.ixrevan.sns.core.widget.autocompletePhone.PhoneNumberKitV2;

import io.intercom.android.sdk.blocks.VideoFile;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeferredClickListener implements View.OnClickListener {
    /**
     * The three values are held as Object and are only cast when a click happens, so values that
     * do not match the kind fail with ClassCastException at click time, not at construction.
     */
    public final Object source;
    public final Object target;
    public final Object extra;
    public final int kind;

    public DeferredClickListener(Object source, Object target, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 each have their own handler, and any other value goes to the
        // DatePickerQuestionKt handler. That last handler takes the i_2 value from source, while
        // kind 1 takes it from target.
        switch (this.kind) {
            case 0:
                PhoneNumberKitV2.a((List) this.source, (ArrayList) this.target, (PhoneNumberKitV2) this.extra, view);
                return;
                
            case 1:
                
                SNSDateTimeInputLayout.q((Calendar) this.source, (i_2) this.target, (SNSDateTimeInputLayout) this.extra, view);
                return;
                
            case 2:
                
                VideoFile.a((ImageView) this.source, (WebView) this.target, (String) this.extra, view);
                return;
                
            default:
                
                DatePickerQuestionKt.b((i_2) this.source, (Answer) this.target, (Function1) this.extra, view);
        }
    }
}
