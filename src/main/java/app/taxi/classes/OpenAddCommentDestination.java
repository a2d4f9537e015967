package app.taxi.classes;

/** The comment sheet, with the comment so far and its longest length. */
public class OpenAddCommentDestination implements TaxiDestination {
    public final String comment;
    public final int maxLength;

    public OpenAddCommentDestination(String comment, int maxLength) {
        this.comment = comment;
        this.maxLength = maxLength;
    }
}
