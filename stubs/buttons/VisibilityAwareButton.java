// Stand-in for Material Components' VisibilityAwareImageButton (an image button that tells whether a visibility change came from the user); Material Components is not served.
package buttons;

import android.content.Context;
import android.widget.ImageButton;

public class VisibilityAwareButton extends ImageButton {
    public VisibilityAwareButton(Context context) {
        super(context);
    }

    public void setVisibilityInternal(int visibility, boolean fromUser) {
        setVisibility(visibility);
    }
}
