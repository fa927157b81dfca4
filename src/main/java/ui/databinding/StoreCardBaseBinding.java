/*
 * Holds the views of a store card and the Store shown on it. The views are a name text and a
 * rounded image inside a shape layout and an inner card. StoreCardBinding supplies each view from
 * its mapped array and sets mStore; only the name text takes a value from the store.
 */
package ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.data.model.Store;
import com.google.android.material.card.MaterialCardView;

public abstract class StoreCardBaseBinding extends ViewDataBinding {
  public final CardView cardView;

  public final MaterialCardView shapeCard;

  public final TextView nameText;

  public final ImageView roundedImage;

  public final RelativeLayout shapeLayout;

  protected Store mStore;

  protected StoreCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, MaterialCardView shapeCard, TextView nameText, ImageView roundedImage,
      RelativeLayout shapeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.shapeCard = shapeCard;
    this.nameText = nameText;
    this.roundedImage = roundedImage;
    this.shapeLayout = shapeLayout;
  }
}
