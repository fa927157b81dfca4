/*
 * Binds a Store to its card: setStore records the model with dirty bit 0x1, and invalidateAll sets
 * 0x2. When either bit is set, executeBindings writes the store's name into nameText. The shape
 * layout, inner card and rounded image are reached by id and never bound. Flags are read and
 * cleared under the binding's lock, so a change made during a pass schedules a new one.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.Store;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoreCardBinding extends StoreCardBaseBinding {
  /**
   * Slots 2 to 4 of the mapped array; slot 0 is the outer shape card and slot 1 the name text,
   * both found by binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.shape_layout, 2);
    sViewsWithIds.put(R.id.cv, 3);
    sViewsWithIds.put(R.id.rounded_image, 4);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public StoreCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));

  }

  private StoreCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[3]
        , (MaterialCardView) bindings[0]
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[2]
    );
    // The tags only served to locate these views in mapBindings, so they are cleared once the
    // views are stored.
    this.shapeCard.setTag(null);
    this.nameText.setTag(null);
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
    Store store = this.mStore;
    java.lang.String storeName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null store leaves storeName null, and null is then written to nameText.
      if (store != null) {
        // read Store.name
        storeName = store.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.nameText, storeName);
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
    // 6 is the binding id of the store variable
    if (6 == variableId) {
      setStore((Store) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    // Value 2 satisfies the 0x3 mask, so the name is rewritten on the next pass even if no store
    // was set.
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  public void setStore(Store store) {
    this.mStore = store;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 6 is the same id setVariable accepts for the store.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
}
