// Stand-in for androidx.fragment.app.FragmentTransaction: adds and removes fragments when committed.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Only commitNow commits, and it can run again after the first commit, unlike AndroidX, which
 * throws on a second commit.
 */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> operations = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        operations.add(() -> manager.add(fragment, (ViewGroup) manager.findContainer(containerViewId)));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        operations.add(() -> manager.remove(fragment));
        return this;
    }

    public void commitNow() {
        for (Runnable operation : operations) {
            operation.run();
        }
        operations.clear();
    }
}
