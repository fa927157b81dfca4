/*
 * Binds a ProductCompare to the comparison card by copying its name and price into two text views.
 * setCompare stores the model and marks it dirty, and a later executeBindings pass writes the
 * texts. The pending work is kept as dirty bits in a long, guarded by synchronizing on the
 * binding. Bit 0x1 means the compare variable changed and 0x2 means everything was invalidated.
 * The photo and guideline are reached by view id only and never bound.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CompareCardBinding extends CompareCardBaseBinding {
  /**
   * Maps views that have ids but no expressions to slots 3 and 4 of the array filled by
   * mapBindings; slots 0 to 2 are the card, name and price views found by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_photo, 3);
    sViewsWithIds.put(R.id.guideline7, 4);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public CompareCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));

  }

  private CompareCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (Guideline) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    // The tags only served to locate these views in mapBindings, so they are cleared once the
    // views are stored.
    this.cardView.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Sets the flags to 2 so the first pass writes both texts even if setCompare is never called.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags out under the lock means a setCompare arriving during this pass sets
    // fresh bits and schedules another pass rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductCompare compare = this.mCompare;
    java.lang.String comparePrice = null;
    java.lang.String compareName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null compare both strings stay null, and null is then written to both text views.
      if (compare != null) {
        // read Compare.price
        comparePrice = compare.getPrice();
        // read Compare.name
        compareName = compare.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.nameText, compareName);
      TextViewBindingAdapter.setText(this.priceText, comparePrice);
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
    // The local field count passed up is 0, so no observable fields are registered and there is
    // nothing to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 3 is the binding id of the compare variable
    if (3 == variableId) {
      setCompare((ProductCompare) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  public void setCompare(ProductCompare compare) {
    this.mCompare = compare;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 3, the same id setVariable accepts, before the rebind is
    // scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
