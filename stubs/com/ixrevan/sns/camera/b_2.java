// Stand-in for the ID-verification SDK's document camera screen (a service's own screen, which the app never shows): the answer to its camera permission request, as the app's result callback hands it on, does nothing.
package com.ixrevan.sns.camera;

import java.util.Map;

public class b_2 {
    public static void n0(b_2 screen, Map result) {
    }
}
