/*
 * Holds the views of a product detail card and the Product it shows. ProductDetailBinding locates
 * each view in its mapped array, passes it to the constructor and fills only some of them from the
 * product. The view fields are final, so each points to one view for the binding's whole life,
 * while mProduct is swapped by setProduct.
 */
package ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.data.model.Product;
import com.google.android.material.card.MaterialCardView;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final MaterialCardView cardView;

  public final ImageView favoriteIcon;

  public final TextView goToStoreText;

  public final Guideline guideline;

  public final ImageView goToStoreIcon;

  public final ImageView photo;

  public final LinearLayout detailsLayout;

  public final AppCompatRatingBar ratingBar;

  public final TextView ratingCountText;

  public final ImageView storeIcon;

  public final TextView discountText;

  public final TextView nameText;

  public final TextView oldPriceText;

  public final TextView priceText;

  /**
   * Source for the rating, rating count, discount and views-count texts; read once per
   * executeBindings pass and may be null.
   */
  protected Product mProduct;

  /**
   * Stores each view exactly as passed; the argument order must match the casts in the subclass.
   * Several arguments share a type, so two of them swapped here would compile yet bind the wrong
   * view.
   */
  protected ProductDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialCardView cardView, ImageView favoriteIcon,
      TextView goToStoreText, Guideline guideline, ImageView goToStoreIcon, ImageView photo,
      LinearLayout detailsLayout, AppCompatRatingBar ratingBar, TextView ratingCountText,
      ImageView storeIcon, TextView discountText, TextView nameText, TextView oldPriceText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.favoriteIcon = favoriteIcon;
    this.goToStoreText = goToStoreText;
    this.guideline = guideline;
    this.goToStoreIcon = goToStoreIcon;
    this.photo = photo;
    this.detailsLayout = detailsLayout;
    this.ratingBar = ratingBar;
    this.ratingCountText = ratingCountText;
    this.storeIcon = storeIcon;
    this.discountText = discountText;
    this.nameText = nameText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
  }
}
