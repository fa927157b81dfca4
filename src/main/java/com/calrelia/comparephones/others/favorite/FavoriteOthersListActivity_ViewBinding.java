/*
 * Wires the activity's toolbar, favorite RecyclerView and ViewFlipper fields to views found by id
 * under a root view, and sets them back to null on unbind.
 */
package com.calrelia.comparephones.others.favorite;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;

public class FavoriteOthersListActivity_ViewBinding implements Unbinder {
    private FavoriteOthersListActivity target;

    public FavoriteOthersListActivity_ViewBinding(FavoriteOthersListActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public FavoriteOthersListActivity_ViewBinding(FavoriteOthersListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvFavorite = Utils.findRequiredViewAsType(source, R.id.rv_favorite, "field 'rvFavorite'", RecyclerView.class);
        target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
    }

    @Override
    public void unbind() {
        FavoriteOthersListActivity target = this.target;
        if (target == null) {
            // A second unbind fails, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.rvFavorite = null;
        target.flipper = null;
    }
}
