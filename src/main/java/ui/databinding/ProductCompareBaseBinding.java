/*
 * Abstract holder for a compact compare card binding. It keeps a bindable ProductCompare and five
 * non-null views (card, guideline, photo, name and price), which a subclass constructor supplies
 * in that order.
 */
package ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCompareBaseBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings for the name and price text.
   */
  @Bindable
  protected com.calrelia.comparephones.data.model.ProductCompare mCompare;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.ImageView photo;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView priceView;

  protected ProductCompareBaseBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull com.google.android.material.card.MaterialCardView cardView,
      @NonNull androidx.constraintlayout.widget.Guideline guideline,
      @NonNull android.widget.ImageView photo, @NonNull android.widget.TextView nameView,
      @NonNull android.widget.TextView priceView) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.guideline = guideline;
    this.photo = photo;
    this.nameView = nameView;
    this.priceView = priceView;
  }
}
