// Stand-in for androidx.lifecycle.MutableLiveData (Android-only): a LiveData whose value anyone may set.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    /** Sets value on the main thread, from any thread. */
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
