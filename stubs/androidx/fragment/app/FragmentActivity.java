// Stand-in for androidx.fragment.app.FragmentActivity: a ComponentActivity whose FragmentManager hosts the fragments that its layouts name.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragmentManager = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
