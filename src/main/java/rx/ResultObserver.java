package rx;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer of one web service call: each result goes to onResult.
 */
public abstract class ResultObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    public abstract void onResult(T t);
}
