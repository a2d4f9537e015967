// Stand-in for androidx.fragment.app.Fragment: lifecycle, view lifecycle and child fragments, driven by its FragmentManager and the host's lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Moves only with the parent's lifecycle events, and onCreate and onViewCreated always get a null
 * bundle, unlike AndroidX, which passes any saved state.
 */
public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private final int contentLayoutId;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private LifecycleRegistry viewLifecycleRegistry;
    private final LifecycleOwner viewLifecycleOwner = new LifecycleOwner() {
        @Override
        public Lifecycle getLifecycle() {
            return viewLifecycleRegistry;
        }
    };
    private FragmentActivity host;
    private FragmentManager childFragmentManager;
    private View view;
    int containerId;

    public Fragment() {
        this(0);
    }

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Makes a new factory on each call, with no application or arguments, unlike AndroidX,
        // which keeps one factory built from the application, this fragment and its arguments.
        return new SavedStateViewModelFactory();
    }

    public Context getContext() {
        return host;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(host, this);
        }
        return childFragmentManager;
    }

    public View getView() {
        return view;
    }

    /**
     * The view lifecycle is kept after onDestroyView, so once a view has existed this still
     * returns an owner, where AndroidX throws.
     */
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleRegistry == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    public void onAttach(Context context) {
        if (host != null) {
            onAttach((Activity) host);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return host.getLayoutInflater().cloneInContext(host);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    void performAttach(FragmentActivity activity, Lifecycle parentLifecycle) {
        host = activity;
        onAttach((Context) activity);
        parentLifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                performDestroy();
                return;
            }
            if (event == Lifecycle.Event.ON_CREATE) {
                onCreate(null);
            }
            lifecycleRegistry.handleLifecycleEvent(event);
            if (viewLifecycleRegistry != null && event != Lifecycle.Event.ON_CREATE) {
                viewLifecycleRegistry.handleLifecycleEvent(event);
            }
        });
    }

    void performViewCreated(View view) {
        this.view = view;
        viewLifecycleRegistry = new LifecycleRegistry(viewLifecycleOwner);
        onViewCreated(view, null);
        viewLifecycleRegistry.setCurrentState(lifecycleRegistry.getCurrentState());
    }

    void performDestroy() {
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (viewLifecycleRegistry != null) {
            viewLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroyView();
            view = null;
        }
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        onDestroy();
        viewModelStore.clear();
    }
}
