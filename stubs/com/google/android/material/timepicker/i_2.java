// Stand-in for Material Components' date and time picker dialog, as the ID-verification SDK's and the support chat's date fields hold it (no picker is shown here).
package com.google.android.material.timepicker;

public class i_2 {
}
