/*
 * Connects the home activity to its layout. Each view field is looked up by id from the given root
 * and cast to its expected type. Three buttons are wired to the activity's showAll,
 * showAllRelatedProducts and retry methods, and their views are kept so unbind can detach the
 * listeners later. unbind nulls every view field and listener and may be called only once.
 */
package com.calrelia.comparephones.ui.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  /**
   * Held only so unbind can remove the click listener; the same goes for the two fields below.
   */
  private View viewShowAll;

  private View viewShowAllRelatedProducts;

  private View viewRetry;

  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type;
    // the quoted text names the field in that error.
    target.rvProductCompare = Utils.findRequiredViewAsType(source, R.id.rv_product_compare, "field 'rvProductCompare'", RecyclerView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
    target.flipperProductByBrand = Utils.findRequiredViewAsType(source, R.id.flipper_product_by_brand, "field 'flipperProductByBrand'", ViewFlipper.class);
    target.bannerShimmer = Utils.findRequiredViewAsType(source, R.id.banner_shimmer, "field 'bannerShimmer'", ShimmerFrameLayout.class);
    target.adBannerContainer = Utils.findRequiredViewAsType(source, R.id.ad_banner_container, "field 'adBannerContainer'", LinearLayout.class);
    target.adMobBannerContainerBottom = Utils.findRequiredViewAsType(source, R.id.ad_mob_banner_container_bottom, "field 'adMobBannerContainerBottom'", LinearLayout.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.rvPhonesByBrand = Utils.findRequiredViewAsType(source, R.id.rv_products_by_brand, "field 'rvPhonesByBrand'", RecyclerView.class);
    target.rvRelatedProduct = Utils.findRequiredViewAsType(source, R.id.rv_related_product, "field 'rvRelatedProduct'", RecyclerView.class);
    target.tvRelatedProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_related_product_title, "field 'tvRelatedProductTitle'", TextView.class);
    // The quoted text names the bound method in the error if the button is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_show_all, "method 'showAll'");
    viewShowAll = view;
    // DebouncingOnClickListener drops clicks that follow right after another until the main thread
    // has handled the first, so a double tap calls showAll only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_all_related_products, "method 'showAllRelatedProducts'");
    viewShowAllRelatedProducts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllRelatedProducts();
      }
    });
    // Retry is wired the same way, with its own debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // Clearing target first makes a second call throw rather than touch the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductCompare = null;
    target.drawer = null;
    target.navigationView = null;
    target.toolbar = null;
    target.flipper = null;
    target.flipperProductByBrand = null;
    target.bannerShimmer = null;
    target.adBannerContainer = null;
    target.adMobBannerContainerBottom = null;
    target.rvBrand = null;
    target.rvPhonesByBrand = null;
    target.rvRelatedProduct = null;
    target.tvRelatedProductTitle = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // activity through the captured target.
    viewShowAll.setOnClickListener(null);
    viewShowAll = null;
    viewShowAllRelatedProducts.setOnClickListener(null);
    viewShowAllRelatedProducts = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
