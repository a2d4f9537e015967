/*
 * Orders items in one of three ways chosen by kind: map entries by the Integer their key maps to
 * in source, strings by the Integer they map to in source, or toggle-group buttons by checked
 * state, pressed state and child position. source is cast to a Map or a MaterialButtonToggleGroup
 * to suit kind, so a mismatched pair throws ClassCastException on the first compare.
 */
package app.navigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.ui2.DeadKeyState;

import java.util.Map.Entry;

import java.util.Comparator;
import java.util.Map;

public final class ButtonOrderComparator implements Comparator {
    public final int kind;
    public final Object source;

    public ButtonOrderComparator(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Map map;
        switch (this.kind) {
            case 0:
                map = (Map)this.source;
                // obj2's value is passed first, the reverse of the argument order used for kind 1,
                // so entries sort the opposite way to strings under the same DeadKeyState.compare.
                return DeadKeyState.compare((Integer)map.get(((Entry)obj2).getKey()), (Integer)map.get(((Entry)obj).getKey()));
            case 1:
                map = (Map)this.source;
                return DeadKeyState.compare((Integer)map.get((String)obj), (Integer)map.get((String)obj2));
            default:
                MaterialButton materialButton = (MaterialButton)obj;
                MaterialButton materialButton2 = (MaterialButton)obj2;
                // Boolean ordering puts false before true, so unchecked buttons come first, then
                // unpressed ones; only when both tie does position in the group decide, e.g.
                // indexes 2 and 0 give a positive result.
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup)this.source;
                        compareTo = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                    }
                }

                return compareTo;
        }
    }
}
