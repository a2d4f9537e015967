// Stand-in for the ID-verification SDK's liveness screen (a service's own screen, which the app never shows): the answer to its camera permission request, as the app's result callback hands it on, does nothing.
package com.ixrevan.sns.prooface.presentation;

import java.util.Map;

public class SNSLiveness3dFaceFragment {
    public static void n0(SNSLiveness3dFaceFragment screen, Map result) {
    }
}
