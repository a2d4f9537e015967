// Stand-in for Kotlin's internal list builder (buildList): a list that takes elements until it is built, then is read-only.
package builders;

import java.util.ArrayList;
import java.util.Collection;

public final class MutableListBuilder extends ArrayList<Object> {
    private boolean built;

    /** Makes the list read-only. */
    public MutableListBuilder markBuilt() {
        built = true;
        return this;
    }

    @Override
    public boolean add(Object element) {
        check();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        check();
        return super.addAll(elements);
    }

    private void check() {
        if (built) {
            throw new UnsupportedOperationException();
        }
    }
}
