/*
 * Holds the views of a two-product comparison suggestion and the two ProductCompare models they
 * show. Each product has its own card, close icon, image, brand text and name text.
 * CompareSuggestBinding locates each view in its mapped array and passes it here. The view fields
 * never change after construction, while mCompare and mSecondCompare are replaced by its setters.
 */
package ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.data.model.ProductCompare;
import com.google.android.material.card.MaterialCardView;

public abstract class CompareSuggestBaseBinding extends ViewDataBinding {
  public final TextView brandText;

  public final TextView secondBrandText;

  public final ImageView close1;

  public final ImageView close2;

  public final LinearLayout suggestLayout;

  public final MaterialCardView card1;

  public final MaterialCardView card2;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final ImageView image1;

  public final ImageView image2;

  public final TextView nameText;

  public final TextView secondNameText;

  /**
   * First product, drawn into brandText and nameText; a null value blanks both.
   */
  protected ProductCompare mCompare;

  /**
   * Second product, drawn into secondBrandText and secondNameText independently of the first.
   */
  protected ProductCompare mSecondCompare;

  /**
   * Stores each view as passed; several arguments share a type, so swapping two of them here would
   * still compile but bind the wrong view.
   */
  protected CompareSuggestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandText, TextView secondBrandText, ImageView close1, ImageView close2,
      LinearLayout suggestLayout, MaterialCardView card1, MaterialCardView card2,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      ImageView image1, ImageView image2, TextView nameText, TextView secondNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandText = brandText;
    this.secondBrandText = secondBrandText;
    this.close1 = close1;
    this.close2 = close2;
    this.suggestLayout = suggestLayout;
    this.card1 = card1;
    this.card2 = card2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.image1 = image1;
    this.image2 = image2;
    this.nameText = nameText;
    this.secondNameText = secondNameText;
  }
}
