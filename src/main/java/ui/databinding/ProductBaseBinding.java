/*
 * Abstract holder for a product card binding. It keeps a bindable Product and fifteen non-null
 * view references, which a concrete subclass extracts from the inflated layout and passes up
 * through the constructor. The view fields are final, so they are fixed once the constructor runs.
 * The Product reference is left for subclass setters to update.
 */
package ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductBaseBinding extends ViewDataBinding {
  /**
   * Product read by the subclass's executeBindings. It is protected so the subclass setter can
   * assign it directly before requesting a rebind.
   */
  @Bindable
  protected com.calrelia.comparephones.data.model.Product mProduct;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final android.widget.ImageView deleteButton;

  @NonNull
  public final android.widget.TextView goToStoreView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.ImageView photo;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;

  @NonNull
  public final android.widget.TextView ratingCountView;

  @NonNull
  public final android.widget.ImageView storeIcon;

  @NonNull
  public final android.widget.TextView discountView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView oldPriceView;

  @NonNull
  public final android.widget.TextView priceView;

  /**
   * Declared last but assigned first, because it is the first view parameter of the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order:
   * contentLayout comes first. When the types agree, a
   * mismatch binds views to the wrong fields without any compile error.
   */
  protected ProductBaseBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      @NonNull com.google.android.material.card.MaterialCardView cardView,
      @NonNull android.widget.ImageView deleteButton, @NonNull android.widget.TextView goToStoreView,
      @NonNull androidx.constraintlayout.widget.Guideline guideline,
      @NonNull android.widget.ImageView imageView3, @NonNull android.widget.ImageView photo,
      @NonNull android.widget.LinearLayout linearLayout,
      @NonNull androidx.appcompat.widget.AppCompatRatingBar ratingBar,
      @NonNull android.widget.TextView ratingCountView, @NonNull android.widget.ImageView storeIcon,
      @NonNull android.widget.TextView discountView, @NonNull android.widget.TextView titleView,
      @NonNull android.widget.TextView oldPriceView, @NonNull android.widget.TextView priceView) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.deleteButton = deleteButton;
    this.goToStoreView = goToStoreView;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.photo = photo;
    this.linearLayout = linearLayout;
    this.ratingBar = ratingBar;
    this.ratingCountView = ratingCountView;
    this.storeIcon = storeIcon;
    this.discountView = discountView;
    this.titleView = titleView;
    // priceView is assigned before oldPriceView, the reverse of their parameter order; each still
    // receives its own argument.
    this.priceView = priceView;
    this.oldPriceView = oldPriceView;
  }
}
