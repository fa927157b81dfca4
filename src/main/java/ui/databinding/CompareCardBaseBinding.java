/*
 * Holds the views of a product comparison card and the ProductCompare shown on it.
 * CompareCardBinding finds each view in its mapped binding array and passes it to the constructor.
 * The view fields never change after that; only mCompare is replaced.
 */
package ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.data.model.ProductCompare;
import com.google.android.material.card.MaterialCardView;

public abstract class CompareCardBaseBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final Guideline guideline;

  public final ImageView photo;

  public final TextView nameText;

  public final TextView priceText;

  /**
   * Set only by the subclass's setCompare and read on each executeBindings pass; it may be null,
   * in which case both texts are written as null.
   */
  protected ProductCompare mCompare;

  protected CompareCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, Guideline guideline, ImageView photo, TextView nameText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.guideline = guideline;
    this.photo = photo;
    this.nameText = nameText;
    this.priceText = priceText;
  }
}
