// Stand-in for androidx.fragment.app.FragmentManager: adds fragments to their containers and moves them through the host's lifecycle.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    /** The fragment whose view is being inflated, so that containers in it go to its child manager. */
    static final ThreadLocal<Fragment> inflatingFragment = new ThreadLocal<>();

    final FragmentActivity activity;
    final Fragment parent;
    private final List<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).containerId == id) {
                return fragments.get(i);
            }
        }
        return null;
    }

    public boolean isStateSaved() {
        return false;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    android.view.View findContainer(int id) {
        return parent != null ? parent.getView().findViewById(id) : activity.findViewById(id);
    }

    /** Adds the fragment to container and creates its view there. */
    void add(Fragment fragment, ViewGroup container) {
        fragments.add(fragment);
        fragment.containerId = container.getId();
        fragment.performAttach(activity, parent != null ? parent.getLifecycle() : activity.getLifecycle());
        LayoutInflater inflater = fragment.onGetLayoutInflater(null);
        Fragment previous = inflatingFragment.get();
        inflatingFragment.set(fragment);
        View view;
        try {
            view = fragment.onCreateView(inflater, container, null);
        } finally {
            inflatingFragment.set(previous);
        }
        if (view != null) {
            container.addView(view);
            fragment.performViewCreated(view);
        }
    }

    /** Removes the fragment, destroying its view first. */
    void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            View view = fragment.getView();
            fragment.performDestroy();
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
