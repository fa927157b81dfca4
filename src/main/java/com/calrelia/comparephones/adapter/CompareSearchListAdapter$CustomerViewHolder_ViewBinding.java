/*
 * Finds the four views of one search-result row inside the given root view and stores them in the
 * holder's fields, and clears those fields again on unbind. The constructor does all the lookups
 * at once, and unbind can run only once per binding object.
 */
package com.calrelia.comparephones.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;
import com.google.android.material.card.MaterialCardView;

public class CompareSearchListAdapter$CustomerViewHolder_ViewBinding implements Unbinder {
    private CompareSearchListAdapter.CustomerViewHolder target;

    public CompareSearchListAdapter$CustomerViewHolder_ViewBinding(CompareSearchListAdapter.CustomerViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the row or the view has a different
        // type. The quoted field name appears in that failure message.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", MaterialCardView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    }

    @Override
    public void unbind() {
        CompareSearchListAdapter.CustomerViewHolder target = this.target;
        // This object's reference is cleared before the holder's fields are nulled, so a second
        // unbind call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
        target.cv = null;
        target.tvName = null;
        target.tvBrand = null;
    }
}
