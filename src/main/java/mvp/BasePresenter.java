package mvp;

import android.content.Context;

import base.AbstractPresenter;

/**
 * The presenter of screens whose work is all in the activity: it only holds the view.
 */
public class BasePresenter<V> extends AbstractPresenter<V> {

    public BasePresenter(V view, Context context) {
        super(view, context);
    }
}
