// Kept name for androidx.appcompat.app.AlertDialog.Builder as the web view's chrome client builds its confirm dialog (the platform's AlertDialog.Builder here).
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
