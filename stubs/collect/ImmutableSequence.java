// Kept name for Guava's ImmutableList as the player's copied code names it in its signatures: a read-only list over an ImmutableList, whose list iterators are ReadOnlyListIterator.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public final class ImmutableSequence<E> extends AbstractList<E> {
    private final ImmutableList<E> list;

    public ImmutableSequence(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public ReadOnlyListIterator<E> listIterator(int index) {
        return new ReadOnlyListIterator<>(list.listIterator(index));
    }
}
