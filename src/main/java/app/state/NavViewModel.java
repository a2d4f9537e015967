/*
 * A ViewModel that only carries the Navigator and EventSource given to its constructor, with no
 * behavior of its own.
 */
package app.state;

import app.navigation2.Navigator;

import events.EventSource;

import androidx.lifecycle.ViewModel;

public final class NavViewModel extends ViewModel {
  public final Navigator navigator;
  public final EventSource eventSource;

  public NavViewModel(Navigator navigator, EventSource eventSource) {
    this.navigator = navigator;
    this.eventSource = eventSource;
  }
}
