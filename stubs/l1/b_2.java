// Kept name for Compose's KeyEvent as Android carries it (a = nativeKeyEvent), as the phone confirmation's backspace handler reads it.
package l1;

import android.view.KeyEvent;

public final class b_2 {
    public final KeyEvent a;

    public b_2(KeyEvent nativeKeyEvent) {
        this.a = nativeKeyEvent;
    }
}
