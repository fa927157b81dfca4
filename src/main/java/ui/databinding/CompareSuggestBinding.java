/*
 * Binds two ProductCompare models to the suggestion layout, each to its own brand and name texts.
 * The setters store a model, set its own dirty bit (0x1 for the first, 0x2 for the second) and ask
 * for a rebind; invalidateAll sets 0x4. executeBindings tests each product against a mask that
 * includes 0x4. A change to one product therefore rewrites only its two texts, while a full
 * invalidation rewrites all four.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.ProductCompare;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CompareSuggestBinding extends CompareSuggestBaseBinding {
  /**
   * Slots 5 to 15 of the mapped array, for views reached by id only; slots 0 to 4 are the root
   * LinearLayout and the four text views located by binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.compare_suggest_layout, 5);
    sViewsWithIds.put(R.id.cv1, 6);
    sViewsWithIds.put(R.id.close1, 7);
    sViewsWithIds.put(R.id.image1, 8);
    sViewsWithIds.put(R.id.guideline10, 9);
    sViewsWithIds.put(R.id.guideline11, 10);
    sViewsWithIds.put(R.id.cv2, 11);
    sViewsWithIds.put(R.id.close2, 12);
    sViewsWithIds.put(R.id.image2, 13);
    sViewsWithIds.put(R.id.guideline13, 14);
    sViewsWithIds.put(R.id.guideline14, 15);
  }

  // views
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public CompareSuggestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private CompareSuggestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[5]
      , (com.google.android.material.card.MaterialCardView) bindings[6]
      , (com.google.android.material.card.MaterialCardView) bindings[11]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[10]
      , (androidx.constraintlayout.widget.Guideline) bindings[14]
      , (androidx.constraintlayout.widget.Guideline) bindings[15]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
    );
    this.brandText.setTag(null);
    this.secondBrandText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.secondNameText.setTag(null);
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
    ProductCompare compare = this.mCompare;
    ProductCompare secondCompare = this.mSecondCompare;
    java.lang.String secondCompareBrand = null;
    java.lang.String compareBrand = null;
    java.lang.String secondCompareName = null;
    java.lang.String compareName = null;

    // Mask 0x5 is the first product's bit or a full invalidation. Example: after only
    // setSecondCompare the flags are 0x2, so 0x2 & 0x5 is 0 and the first pair of texts keeps its
    // current values.
    if ((dirtyFlags & 0x5L) != 0) {



      if (compare != null) {
        // read Compare.name
        compareName = compare.getName();
        // read Compare.brand
        compareBrand = compare.getBrand();
      }
    }
    // Mask 0x6 covers the second product's bit or a full invalidation; a call to setCompare alone
    // (0x1) skips this block.
    if ((dirtyFlags & 0x6L) != 0) {



      // A null second product leaves both strings null, which are then written to the second
      // card's texts.
      if (secondCompare != null) {
        // read secondCompare.name
        secondCompareName = secondCompare.getName();
        // read secondCompare.brand
        secondCompareBrand = secondCompare.getBrand();
      }
    }
    // Texts are written only after all values are read, and each pair only when its own mask
    // matched.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.brandText, compareBrand);
      TextViewBindingAdapter.setText(this.nameText, compareName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.secondBrandText, secondCompareBrand);
      TextViewBindingAdapter.setText(this.secondNameText, secondCompareName);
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
    // 4 and 5 are the binding ids of the compare and secondCompare variables
    if (4 == variableId) {
      setCompare((ProductCompare) variable);
    }
    else if (5 == variableId) {
      setSecondCompare((ProductCompare) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is in both the 0x5 and 0x6 masks, so the next pass refreshes both products.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  // setters
  public void setSecondCompare(ProductCompare SecondCompare) {
    // Replaces the second product only; the 0x2 bit confines the next pass to secondBrandText and
    // secondNameText.
    this.mSecondCompare = SecondCompare;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setCompare(ProductCompare compare) {
    this.mCompare = compare;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 4 matches the id setVariable accepts for this model.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
}
