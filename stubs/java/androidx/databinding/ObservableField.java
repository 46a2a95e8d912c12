// Stand-in for the androidx.databinding runtime (not served by any registry here): only the members this app calls.
package androidx.databinding;

/**
 * 持有一个值；set 换了值（按引用比较）时通知观察者。
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
