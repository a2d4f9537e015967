// Stand-in for androidx.lifecycle.MutableLiveData (Android-only): a value holder that is read and set on the main thread.
package androidx.lifecycle;

public class MutableLiveData<T> {
    private T value;

    public MutableLiveData(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    /** Sets value on the main thread, from any thread. */
    public void postValue(T value) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> setValue(value));
    }
}
