package app.state;

import app.navigation2.Navigator;

import events.EventSource;

import androidx.lifecycle.B0_2;

public final class NavViewModel extends B0_2 {
  public final Navigator navigator;
  public final EventSource eventSource;

  public NavViewModel(Navigator navigator, EventSource eventSource) {
    this.navigator = navigator;
    this.eventSource = eventSource;
  }
}
