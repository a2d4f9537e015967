// Stand-in for Zendesk classic messaging's details of a send error: the size limit, in bytes.
package conversation;

import java.util.Objects;

public final class ErrorDetails {
    public final long size;

    public ErrorDetails(long size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorDetails && ((ErrorDetails) other).size == size;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(size);
    }
}
