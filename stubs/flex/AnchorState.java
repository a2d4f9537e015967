// Stand-in for Google's Flexbox FlexboxLayoutManager.SavedState (the anchor item's position and offset); Flexbox is not served.
package flex;

public class AnchorState {
    public int anchorPosition;
    public int anchorOffset;
}
