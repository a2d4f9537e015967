/*
 * Fragment that carries its own HashMap, created empty for each instance.
 */
package app.widget;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class MapFragment extends Fragment {
    public final HashMap entries = new HashMap<>();
}
