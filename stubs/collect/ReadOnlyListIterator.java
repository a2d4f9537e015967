// Kept name for Guava's UnmodifiableListIterator as the player's copied code names it: hands on to a list iterator, without changes to the list.
package collect;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.ListIterator;

public final class ReadOnlyListIterator<E> extends UnmodifiableListIterator<E> {
    private final ListIterator<E> iterator;

    public ReadOnlyListIterator(ListIterator<E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public E previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }
}
