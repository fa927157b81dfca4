/*
 * Binds CompareSearchActivity's toolbar, flipper, product list, floating button and hint text to
 * its fields, and routes debounced taps on the button to fabAddToCompare. unbind nulls those
 * fields and detaches the listener, and may be called only once.
 */
package com.calrelia.comparephones.ui.compare.search;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CompareSearchActivity_ViewBinding implements Unbinder {
    private CompareSearchActivity target;

    private View fabAddToCompareClickable;

    public CompareSearchActivity_ViewBinding(CompareSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompareSearchActivity_ViewBinding(final CompareSearchActivity target, View source) {
        this.target = target;


        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
        // The floating button is both a bound field and a click source, so the view is kept in
        // fabAddToCompareClickable for unbind.
        View view = Utils.findRequiredView(source, R.id.fab_add_to_compare, "field 'fabAddToCompare' and method 'fabAddToCompare'");
        target.fabAddToCompare = Utils.castView(view, R.id.fab_add_to_compare, "field 'fabAddToCompare'", FloatingActionButton.class);
        fabAddToCompareClickable = view;
        // The listener captures the activity, keeping it reachable until unbind removes the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabAddToCompare();
            }
        });

        target.tvSelectProduct = Utils.findRequiredViewAsType(source, R.id.tv_select_product, "field 'tvSelectProduct'", TextView.class);
    }






    @Override
    public void unbind() {
        CompareSearchActivity target = this.target;
        // A second unbind throws rather than touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.flipper = null;
        target.rvProduct = null;
        target.fabAddToCompare = null;
        target.tvSelectProduct = null;

        // The listener is cleared last, through the kept view, because the activity's own field
        // was nulled just above.
        fabAddToCompareClickable.setOnClickListener(null);
        fabAddToCompareClickable = null;
    }
}
