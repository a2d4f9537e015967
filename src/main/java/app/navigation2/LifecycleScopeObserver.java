/*
 * Observes a lifecycle and starts work once it is created. onCreate launches LifecycleScopeAction
 * in a CoroutineScope obtained for the owner, and gives it the owner and this observer. The scope
 * holder, controller and navigator are kept as public fields for code that receives the observer.
 * The other callbacks only run the interface defaults.
 */
package app.navigation2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.w0_2;

import data.AppController;

import launcher.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import state.ScopeHolder;

public final class LifecycleScopeObserver implements DefaultLifecycleObserver {
    public final ScopeHolder scope;
    public final AppController controller;
    public final Navigator navigator;

    public LifecycleScopeObserver(ScopeHolder scope, AppController controller, Navigator navigator) {
        this.scope = scope;
        this.controller = controller;
        this.navigator = navigator;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        CoroutineScope lifecycleScope = w0_2.h(owner);
        LifecycleScopeAction action = new LifecycleScopeAction(owner, this, null);
        // Each onCreate launches a new action, so an owner created twice starts two.
        CoroutineLauncher.launch(lifecycleScope, null, 0, action, 3);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
