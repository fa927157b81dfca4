/*
 * Maps layout resource ids to data binding classes for nine layouts. The static table turns a
 * resource id into a local code from 1 to 9. getDataBinder switches on that code, checks that the
 * root view's tag is the expected string, and constructs the matching binding. Layouts not in the
 * table give null, and collectDependencies adds the base-adapters mapper so its layouts can be
 * resolved as well.
 */
package com.calrelia.comparephones;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ui.databinding.BrandItemBinding;
import ui.databinding.CompareCardBinding;
import ui.databinding.CompareSpecsBinding;
import ui.databinding.CompareSuggestBinding;
import ui.databinding.ProductCompareCardBinding;
import ui.databinding.ProductDetailBinding;
import ui.databinding.ProductFrameBinding;
import ui.databinding.ProductItemBinding;
import ui.databinding.StoreCardBinding;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

   /**
    * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    * reads 0 as "not mapped here".
    */
   private static final int LAYOUT_BRANDITEM = 1;

   private static final int LAYOUT_COMPAREPRODUCTSACTIVITYNEW = 2;

   private static final int LAYOUT_COMPARESEARCHPRODUCTITEM = 3;

   private static final int LAYOUT_FAVORITEPRODUCTITEMNEW = 4;

   private static final int LAYOUT_NATIVEADITEM = 5;

   private static final int LAYOUT_PRODUCTBYBRANDITEM = 6;

   private static final int LAYOUT_PRODUCTCOMPAREITEM = 7;

   private static final int LAYOUT_PRODUCTITEMNEW = 8;

   private static final int LAYOUT_STOREITEM = 9;

  /**
   * Capacity 9 matches the nine put calls below, with each resource id used as a key exactly once.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(9);

  static {
      layoutIdToCode.put(com.calrelia.comparephones.R.layout.brand_item, LAYOUT_BRANDITEM);
      layoutIdToCode.put(com.calrelia.comparephones.R.layout.compare_products_activity_new, LAYOUT_COMPAREPRODUCTSACTIVITYNEW);
      layoutIdToCode.put(com.calrelia.comparephones.R.layout.compare_search_product_item, LAYOUT_COMPARESEARCHPRODUCTITEM);
      layoutIdToCode.put(com.calrelia.comparephones.R.layout.favorite_product_item_new, LAYOUT_FAVORITEPRODUCTITEMNEW);
      layoutIdToCode.put(com.calrelia.comparephones.R.layout.native_ad_item, LAYOUT_NATIVEADITEM);
      layoutIdToCode.put(com.calrelia.comparephones.R.layout.product_by_brand_item, LAYOUT_PRODUCTBYBRANDITEM);
      layoutIdToCode.put(com.calrelia.comparephones.R.layout.product_compare_item, LAYOUT_PRODUCTCOMPAREITEM);
      layoutIdToCode.put(com.calrelia.comparephones.R.layout.product_item_new, LAYOUT_PRODUCTITEMNEW);
      layoutIdToCode.put(com.calrelia.comparephones.R.layout.store_item, LAYOUT_STOREITEM);
  }

  /**
   * Only DataBindingUtil.bind(View) and convertBrIdToString call these; the app uses neither, so no
   * name table is kept.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here and falls through to the null return at the end.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag must equal the layout's tag string exactly: a missing tag throws
      // RuntimeException, and any other tag throws IllegalArgumentException naming the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.store_item maps to code 9, so a view tagged "layout/store_item_0" yields
      // a StoreCardBinding, while the same view with any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_BRANDITEM: {
          if ("layout/brand_item_0".equals(tag)) {
            return new BrandItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_item is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names in this table; for example,
        // compare_products_activity_new builds a CompareSpecsBinding. Check the pairing here
        // before renaming either one.
        case  LAYOUT_COMPAREPRODUCTSACTIVITYNEW: {
          if ("layout/compare_products_activity_new_0".equals(tag)) {
            return new CompareSpecsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for compare_products_activity_new is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPARESEARCHPRODUCTITEM: {
          if ("layout/compare_search_product_item_0".equals(tag)) {
            return new ProductCompareCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for compare_search_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEPRODUCTITEMNEW: {
          if ("layout/favorite_product_item_new_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_product_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADITEM: {
          if ("layout/native_ad_item_0".equals(tag)) {
            return new ProductFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTBYBRANDITEM: {
          if ("layout/product_by_brand_item_0".equals(tag)) {
            return new CompareCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_by_brand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCOMPAREITEM: {
          if ("layout/product_compare_item_0".equals(tag)) {
            return new CompareSuggestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_compare_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEMNEW: {
          if ("layout/product_item_new_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEM: {
          if ("layout/store_item_0".equals(tag)) {
            return new StoreCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdToCode, since every mapped code either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant serves layouts whose binding spans several root views; a null or empty array
    // returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a mapped layout with a tagged first view still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
