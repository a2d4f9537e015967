// Stand-in for the ID-verification SDK's photo-document preview screen (a service's own screen, which the app never shows): its click, dialog and result handlers, as the app's listeners call them, do nothing.
package com.ixrevan.sns.presentation.screen.preview.photo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class a_2 {
    public static void r0(a_2 screen, SNSPreviewPhotoDocumentViewModel.e_2 document, View view) {
    }

    public static void l0(a_2 screen, SNSPreviewPhotoDocumentViewModel.e_2 document, View view) {
    }

    public static void n0(a_2 screen, DialogInterface dialog, int which) {
    }

    public static void m0(a_2 screen, DialogInterface dialog, int which) {
    }

    public static void q0(a_2 screen, String requestKey, Bundle result) {
    }

    public static void p0(a_2 screen, String requestKey, Bundle result) {
    }

    public static void s0(a_2 screen, View view) {
    }

    public static void o0(a_2 screen, View view) {
    }

    public static void k0(a_2 screen, View view) {
    }
}
