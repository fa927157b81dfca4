/*
 * Binds a Product to the detail card, setting the rating bar and bracketed texts for the rating
 * count, discount and views count. setProduct stores the product and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. During a pass, bits 0x4 to 0x20 are added to a local copy of the flags
 * to record whether the discount and rating count are present. These bits decide which labels are
 * built and never reach mDirtyFlags. Name, price, photo and icons are reached by id but not bound
 * here.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.Product;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductDetailBinding extends ProductDetailBaseBinding {
  /**
   * Slots 5 to 15 hold views reached by id; slots 0 to 4 are the card, discount text, rating bar,
   * views text and rating count text, found by binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cardView2, 5);
    sViewsWithIds.put(R.id.guideline16, 6);
    sViewsWithIds.put(R.id.iv_photo, 7);
    sViewsWithIds.put(R.id.store, 8);
    sViewsWithIds.put(R.id.favorite, 9);
    sViewsWithIds.put(R.id.tvName, 10);
    sViewsWithIds.put(R.id.tv_price, 11);
    sViewsWithIds.put(R.id.tvOldPrice, 12);
    sViewsWithIds.put(R.id.linearLayout, 13);
    sViewsWithIds.put(R.id.imageView3, 14);
    sViewsWithIds.put(R.id.go_to_store, 15);
  }

  // views
  private final TextView mboundView1;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (MaterialCardView) bindings[0]
        , (ImageView) bindings[9]
        , (TextView) bindings[15]
        , (Guideline) bindings[6]
        , (ImageView) bindings[14]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[13]
        , (AppCompatRatingBar) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
    );
    this.cardView.setTag(null);
    this.mboundView1 = (TextView) bindings[3];
    this.mboundView1.setTag(null);
    this.ratingBar.setTag(null);
    this.ratingCountText.setTag(null);
    this.discountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Product product = this.mProduct;
    java.lang.String discount = null;
    java.lang.String ratingCount = null;
    float ratingValue = 0f;
    boolean hasDiscount = false;
    boolean hasRatingCount = false;
    java.lang.String viewsLabel = null;
    java.lang.String ratingCountLabel = null;
    java.lang.String discountLabel = null;
    java.lang.String ratingCountDisplay = null;
    java.lang.String discountDisplay = null;

    // Every derived value is computed inside this block, so a pass with neither 0x1 nor 0x2 set
    // writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      int nbrUserClick = 0;
      java.lang.Float rating = null;

      if (product != null) {
        // read product.discount
        discount = product.getDiscount();
        // read product.nbrUserClick
        nbrUserClick = product.getNbrUserClick();
        // read product.rating
        rating = product.getRating();
        // read product.ratingCount
        ratingCount = product.getRatingCount();
      }

      // Only the exact empty string counts as no discount; a null discount, including when product
      // is null, is not treated as empty.
      boolean discountEmpty = (discount != null) ? discount.equals("") : false;
      // Example: with 42 clicks and a views string reading views, the finished label is "(42
      // views)".
      java.lang.String nbrUserClickText = "(" + nbrUserClick;
      // A null rating unboxes to 0f, so the bar is set to zero.
      ratingValue = ViewDataBinding.safeUnbox(rating);
      // The same rule as the discount: only "" marks the rating count as absent.
      boolean ratingCountEmpty = (ratingCount != null) ? ratingCount.equals("") : false;
      hasDiscount = !discountEmpty;
      nbrUserClickText = nbrUserClickText + " ";
      hasRatingCount = !ratingCountEmpty;
      // 0x8 / 0x4: discount shown or not; 0x20 / 0x10: rating count shown or not
      if ((dirtyFlags & 0x3L) != 0) {
        if (hasDiscount) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= hasRatingCount ? 0x20L : 0x10L;
      }
      // The views label is built whenever the product changes, whatever the discount and rating
      // count hold.
      viewsLabel = nbrUserClickText + this.mboundView1.getResources().getString(R.string.views) + ")";
    }
    // Bit 0x20 was set above only when the rating count is not empty, so the digits are extracted
    // only when they will be shown.
    if ((dirtyFlags & 0x20L) != 0) {
      java.lang.String ratingCountDigits = null;
      if (ratingCount != null) {
        // read product.ratingCount.replaceAll("[^\\d.]", "")
        ratingCountDigits = ratingCount.replaceAll("[^\\d.]", "");
      }
      // The regex keeps only digits and periods, so a count of "1,234 ratings" becomes "(1234)".
      ratingCountLabel = "(" + ratingCountDigits + ")";
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Example: a discount of "15%" is shown as "(-15%)".
      discountLabel = "(-" + discount + ")";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // When a count is empty its label was never built, so an empty string is written instead,
      // replacing any text left from a previous product.
      ratingCountDisplay = !hasRatingCount ? "" : ratingCountLabel;
      discountDisplay = hasDiscount ? discountLabel : "";
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All four views are written together whenever the product changed or everything was
      // invalidated.
      TextViewBindingAdapter.setText(this.mboundView1, viewsLabel);
      RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
      TextViewBindingAdapter.setText(this.ratingCountText, ratingCountDisplay);
      TextViewBindingAdapter.setText(this.discountText, discountDisplay);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 2 is the binding id of the product variable
    if (2 == variableId) {
      setProduct((Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Value 2 passes every 0x3 check, forcing a full rewrite on the next pass.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  public void setProduct(Product product) {
    this.mProduct = product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 matches the id setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
