// Stand-in for com.google.android.gms.maps.MapView: a blank view that follows the lifecycle calls it is given, with no tiles to start or stop.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    /** The last lifecycle call the view was given ("create", "start", ..., "destroy"). */
    private String state = "new";

    public MapView(Context context) {
        super(context);
    }

    public String getLifecycleState() {
        return state;
    }

    public void onCreate(Bundle savedInstanceState) {
        state = "create";
    }

    public void onStart() {
        state = "start";
    }

    public void onResume() {
        state = "resume";
    }

    public void onPause() {
        state = "pause";
    }

    public void onStop() {
        state = "stop";
    }

    public void onDestroy() {
        state = "destroy";
    }

    public void onLowMemory() {
    }
}
