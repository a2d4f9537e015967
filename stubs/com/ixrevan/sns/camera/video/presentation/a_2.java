// Stand-in for the ID-verification SDK's video camera screen (a service's own screen, which the app never shows): the answer to its camera and microphone permission request, as the app's result callback hands it on, does nothing.
package com.ixrevan.sns.camera.video.presentation;

import java.util.Map;

public class a_2 {
    public static void j0(a_2 screen, Map result) {
    }
}
