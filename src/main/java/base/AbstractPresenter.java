package base;

import android.content.Context;

/**
 * A presenter bound to its view and the context it works in.
 */
public abstract class AbstractPresenter<V> implements BasePresenter {

    protected V view;
    protected Context context;

    public AbstractPresenter(V view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
