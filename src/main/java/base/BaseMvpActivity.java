/*
 * Runs the shared screen setup in onCreate in a fixed order: read the subclass's layout config,
 * set the content view with or without data binding, bind ButterKnife views, get the analytics
 * instance, then call initView. Because initView comes last, subclasses can use their views and
 * analytics there. onDestroy notifies a presenter only if it implements BasePresenter.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. getLayoutConfig gives "layoutId" (the layout) and "binding" (true to
 * inflate it through data binding); initView then sets the screen up.
 */
public abstract class BaseMvpActivity<P> extends AppCompatActivity {

    protected P presenter;
    protected FirebaseAnalytics analytics;
    private ViewDataBinding binding;

    protected abstract Map<String, Object> getLayoutConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, Object> config = getLayoutConfig();
        // A missing "layoutId" unboxes null and throws.
        int layoutId = (Integer) config.get("layoutId");
        // A missing or false "binding" takes the plain setContentView path, and getBinding then
        // returns null.
        if (Boolean.TRUE.equals(config.get("binding"))) {
            binding = DataBindingUtil.setContentView(this, layoutId);
        } else {
            setContentView(layoutId);
        }
        ButterKnife.bind(this);
        analytics = FirebaseAnalytics.getInstance(this);
        initView();
    }

    public void initView() {
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected void onDestroy() {
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).onDestroy();
        }
        super.onDestroy();
    }
}
