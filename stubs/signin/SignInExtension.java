// Stand-in for Google Sign-In's GoogleSignInOptionsExtensionParcelable (an extension's version, type and bundle); Play services are not served.
package signin;

import android.os.Bundle;

public final class SignInExtension {
    public final int version;
    public final int type;
    public final Bundle bundle;

    public SignInExtension(int version, int type, Bundle bundle) {
        this.version = version;
        this.type = type;
        this.bundle = bundle;
    }
}
