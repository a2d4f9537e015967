// Stand-in for Maps' GoogleMap.OnMarkerClickListener as the merged media dispatcher implements it for a marker's state (true consumes the click); Maps is not served.
package maps;

import parcel.ViewModelState;

public interface MarkerClickListener {
    boolean onMarkerClick(ViewModelState marker);
}
