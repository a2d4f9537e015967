// Stand-in for the ID-verification SDK's geolocation screen (a service's own screen, which the app never shows): its click and location handlers, as the app's listeners call them, do nothing.
package com.ixrevan.sns.geo.presentation;

import android.location.Location;
import android.view.View;

import java.util.Map;

public class c_2 {
    public static void l0(c_2 screen, View view) {
    }

    public static void s0(c_2 screen, View view) {
    }

    public static void k0(c_2 screen, View view) {
    }

    public static void o0(c_2 screen, View view) {
    }

    public static void m0(c_2 screen, View view) {
    }

    public static void q0(c_2 screen, View view) {
    }

    public static void r0(c_2 screen, View view) {
    }

    public static void j0(c_2 screen, Location location) {
    }

    public static void n0(c_2 screen, Location location) {
    }

    /** The answer to its location permission request. */
    public static void p0(c_2 screen, Map result) {
    }
}
