/*
 * Wires CompareActivity's layout views into its fields and attaches click handlers, then undoes
 * all of this on unbind. The constructor looks up each required view by id and assigns it, typed,
 * to the activity. Both images and both names get debounced listeners that forward clicks to
 * activity methods. unbind must run once, after which the activity's view fields are null and the
 * listeners are detached.
 */
package com.calrelia.comparephones.ui.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class CompareActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private CompareActivity target;

    /**
     * Keeps the clickable views so unbind can detach their listeners after the activity's own
     * fields are nulled.
     */
    private View image1Clickable;
    private View name1Clickable;
    private View image2Clickable;
    private View name2Clickable;

    public CompareActivity_ViewBinding(CompareActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public CompareActivity_ViewBinding(final CompareActivity target, View source) {
        this.target = target;


        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
        target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CardView.class);
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error message.
        View view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'clickImage1'");
        target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", ImageView.class);
        image1Clickable = view;
        // The anonymous listener captures target, so it holds a reference to the activity until
        // unbind clears it; debouncing suppresses rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickImage1();
            }
        });
        // A tap on the first name triggers the price-compare action, unlike a tap on the first
        // image, which calls clickImage1.
        view = Utils.findRequiredView(source, R.id.name1, "field 'name1' and method 'btnComparePriceProduct1'");
        target.name1 = Utils.castView(view, R.id.name1, "field 'name1'", TextView.class);
        name1Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnComparePriceProduct1();
            }
        });
        view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'clickImage2'");
        target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", ImageView.class);
        image2Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickImage2();
            }
        });
        view = Utils.findRequiredView(source, R.id.name2, "field 'name2' and method 'btnComparePriceProduct2'");
        target.name2 = Utils.castView(view, R.id.name2, "field 'name2'", TextView.class);
        name2Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnComparePriceProduct2();
            }
        });

        // specLayout is bound as a plain View with no cast, so any view type in the layout is
        // accepted.
        target.specLayout = Utils.findRequiredView(source, R.id.spec_layout, "field 'specLayout'");
        target.bannerShimmer = Utils.findRequiredViewAsType(source, R.id.banner_shimmer, "field 'bannerShimmer'", ShimmerFrameLayout.class);
        target.adBannerContainerTop = Utils.findRequiredViewAsType(source, R.id.ad_banner_container_top, "field 'adBannerContainerTop'", LinearLayout.class);
        target.adBannerContainerBottom = Utils.findRequiredViewAsType(source, R.id.ad_banner_container_bottom, "field 'adBannerContainerBottom'", LinearLayout.class);
    }






    @Override
    public void unbind() {
        CompareActivity target = this.target;
        // Calling unbind a second time fails here instead of dereferencing nulls below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.cv1 = null;
        target.cv2 = null;
        target.image1 = null;
        target.name1 = null;
        target.image2 = null;
        target.name2 = null;
        target.specLayout = null;
        target.bannerShimmer = null;
        target.adBannerContainerTop = null;
        target.adBannerContainerBottom = null;

        // Listeners are removed so the views no longer keep the activity reachable through the
        // captured target.
        image1Clickable.setOnClickListener(null);
        image1Clickable = null;
        name1Clickable.setOnClickListener(null);
        name1Clickable = null;
        image2Clickable.setOnClickListener(null);
        image2Clickable = null;
        name2Clickable.setOnClickListener(null);
        name2Clickable = null;
    }
}
