package webdialogs;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * A button of a page's confirm dialog: kind 0 confirms the page's question, any other kind
 * cancels it.
 */
public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final int kind;

    public JsResultClickListener(JsResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            result.confirm();
        } else {
            result.cancel();
        }
    }
}
