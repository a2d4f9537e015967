/*
 * Single-argument callback that writes its argument, or a value derived from it, into one
 * MutableState, with kind choosing the rule. Kind 0 delivers a file-chooser ActivityResult to the
 * ValueCallback stored by FileChooserClient. Kinds 1 to 4 replace the hour or minute of a stored
 * LocalDateTime, kind 6 tracks touch press and release, and kind 7 shrinks a packed text size
 * while the text is cut off. Kind 10 returns a new EffectDisposer instead of writing, and every
 * other kind returns Unit.
 */
package app.webview;

import android.app.Activity;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;

import android.view.MotionEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import app.compose.bridge.Dimens;
import app.ui.list.ListItemHelpers;

import input.NavControllerHost;

import androidx.activity.result.ActivityResult;

import units.TimeConstants;

import java.time.LocalDateTime;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.taxi.ScheduledDate;
import tormevan.rider.data.taxi.ScheduledTime;

public final class ValueSetter implements Function1 {
    public final int kind;
    /**
     * Shared with the caller. The value type it must hold depends on kind, and a mismatched
     * argument or stored value fails with ClassCastException.
     */
    public final MutableState state;

    public ValueSetter(MutableState mutableValue, int i) {
        this.kind = i;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDateTime localDateTime = null;
        Unit unit = Unit.INSTANCE;
        MutableState mutableValue = this.state;
        switch (this.kind) {
            case 0:
                ActivityResult outcome = (ActivityResult) obj;
                int i = outcome.resultCode;
                // Any result other than RESULT_OK still answers the pending chooser with null, so
                // WebView is never left waiting.
                if (i == Activity.RESULT_OK) {
                    ValueCallback valueCallback2 = (ValueCallback) mutableValue.getValue();
                    if (valueCallback2 != null) {
                        // parseResult turns the result code and the returned Intent into the Uri
                        // array WebView expects.
                        valueCallback2.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(i, outcome.data));
                    }
                } else {
                    ValueCallback valueCallback3 = (ValueCallback) mutableValue.getValue();
                    if (valueCallback3 != null) {
                        valueCallback3.onReceiveValue(null);
                    }
                }
                // Clearing after either branch marks the request as finished, so FileChooserClient
                // finds nothing pending and does not answer it a second time.
                mutableValue.setValue(null);
                return unit;
            case 1:
                // An unset date stays null rather than being built from the hour. For example,
                // 10:30 with 14 becomes 14:30, while an hour outside 0 to 23 throws
                // DateTimeException.
                int intValue = ((Integer) obj).intValue();
                LocalDateTime localDateTime2 = (LocalDateTime) mutableValue.getValue();
                if (localDateTime2 != null) {
                    localDateTime = localDateTime2.withHour(intValue);
                }
                mutableValue.setValue(localDateTime);
                return unit;
            case 2:
                // withMinute keeps the hour, so 14:30 with 5 becomes 14:05. A minute outside 0 to
                // 59 throws DateTimeException, and a null date stays null.
                int intValue2 = ((Integer) obj).intValue();
                LocalDateTime localDateTime3 = (LocalDateTime) mutableValue.getValue();
                if (localDateTime3 != null) {
                    localDateTime = localDateTime3.withMinute(intValue2);
                }
                mutableValue.setValue(localDateTime);
                return unit;
            case 3:
                int intValue3 = ((Integer) obj).intValue();
                LocalDateTime localDateTime4 = (LocalDateTime) mutableValue.getValue();
                if (localDateTime4 != null) {
                    localDateTime = localDateTime4.withHour(intValue3);
                }
                mutableValue.setValue(localDateTime);
                return unit;
            case 4:
                int intValue4 = ((Integer) obj).intValue();
                LocalDateTime localDateTime5 = (LocalDateTime) mutableValue.getValue();
                if (localDateTime5 != null) {
                    localDateTime = localDateTime5.withMinute(intValue4);
                }
                mutableValue.setValue(localDateTime);
                return unit;
            case 5:
                mutableValue.setValue((String) obj);
                return unit;
            case 6:
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP, so the state is false while pressed
                // and true after lifting. Moves and cancels leave it unchanged.
                int action = ((MotionEvent) obj).getAction();
                if (action == 0) {
                    mutableValue.setValue(Boolean.FALSE);
                } else if (action == 1) {
                    mutableValue.setValue(Boolean.TRUE);
                }
                return unit;
            case 7:
                MultiParagraph paragraphSet = ((TextLayoutResult) obj).getMultiParagraph();
                // i2 is the index of the last line of the whole text. The index from
                // findRangeEndIndex selects the paragraph entry, which is then asked, via
                // toLocalLineIndex, whether that line is ellipsized.
                int i2 = paragraphSet.getLineCount() - 1;
                paragraphSet.getLineStart(i2);
                ArrayList arrayList = (ArrayList) paragraphSet.getParagraphInfoList$ui_text();
                // Shrinks the text size by 10% while the last line is still ellipsized.
                ParagraphInfo lastParagraph = (ParagraphInfo) arrayList.get(ListItemHelpers.findRangeEndIndex(i2, arrayList));
                if (lastParagraph.getParagraph().isLineEllipsized(lastParagraph.toLocalLineIndex(i2))) {
                    long j = ((TimeConstants) mutableValue.getValue()).packedValue;
                    Dimens.checkValue(j);
                    // The new value keeps the masked bits of the old packed value and scales its
                    // magnitude by 0.9, so 20 becomes 18. Each further call that still finds the
                    // line ellipsized shrinks it again, from 18 to 16.2 and so on.
                    mutableValue.setValue(new TimeConstants(Dimens.pack(j & 1095216660480L, TimeConstants.magnitude(j) * 0.9f)));
                }
                return unit;
            case 8:
                mutableValue.setValue((Function1) obj);
                return unit;
            case 9:
                mutableValue.setValue((Function1) obj);
                return unit;
            case 10:
                // The state is not written here; instead it is handed to the returned
                // EffectDisposer, which is the only result that is not Unit.
                return new app.dispatch2.EffectDisposer(8, mutableValue);
            case 11:
                mutableValue.setValue((Integer) obj);
                return unit;
            case 12:
                mutableValue.setValue((Pair) obj);
                return unit;
            case 13:
                mutableValue.setValue((ScheduledDate) obj);
                return unit;
            case 14:
                mutableValue.setValue((ScheduledTime) obj);
                return unit;
            case 15:
                mutableValue.setValue((Boolean) obj);
                return unit;
            case 16:
                mutableValue.setValue((Boolean) obj);
                return unit;
            case 17:
                mutableValue.setValue((Boolean) obj);
                return unit;
            default:
                // Any kind above 17 lands here and stores the host's current value.
                mutableValue.setValue(((NavControllerHost) obj).currentValue());
                return unit;
        }
    }
}
