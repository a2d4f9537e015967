// Stand-in for Zendesk classic messaging's input box: b = its text field, c = the attachments button, e = what sending hands the text to, g = the attachments button's listener, h = the send button's listeners.
package zendesk.classic.messaging.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class InputBox extends LinearLayout {
    public final EditText b;
    public final AttachmentsIndicator c;
    public app.messaging.ui.ValueFactory e;
    public View.OnClickListener g;
    public final List<View.OnClickListener> h = new ArrayList<>();

    public InputBox(Context context) {
        super(context);
        b = new EditText(context);
        c = new AttachmentsIndicator(context);
        addView(c);
        addView(b);
    }
}
