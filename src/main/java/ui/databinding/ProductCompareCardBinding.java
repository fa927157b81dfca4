/*
 * Binds one ProductCompare to a small card by writing its name and price into two text views.
 * setCompare stores the object, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock, then rewrites both texts when
 * either bit is present.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.R;

public class ProductCompareCardBinding extends ProductCompareBaseBinding {

    /**
     * Only the photo and guideline are found by id, in slots 3 and 4. Slots 0 to 2 hold the card,
     * name and price, which carry bindings, so mapBindings is asked for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.guideline7, 4);
    }

    private long mDirtyFlags = -1;

    public ProductCompareCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProductCompareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both texts are set even if setCompare is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comparePrice = null;
        com.calrelia.comparephones.data.model.ProductCompare compare = mCompare;
        java.lang.String compareName = null;

        // Mask 0x3 covers both setCompare and invalidateAll, so either one causes a full read.
        boolean compareDirty = (dirtyFlags & 0x3L) != 0;

        if (compareDirty) {
            // With a null compare, both texts are set to null.
            if (compare != null) {
                // read compare.getPrice()
                comparePrice = compare.getPrice();
                // read compare.getName()
                compareName = compare.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, compareName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, comparePrice);
        }
    }
    /**
     * Stores the object and sets bit 0x1 under the lock. Property id 3 must match the id accepted
     * by setVariable.
     */
    public void setCompare(@Nullable com.calrelia.comparephones.data.model.ProductCompare Compare) {
        this.mCompare = Compare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes id 3 to setCompare and returns false for any other id. A value that is not a
     * ProductCompare fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: compare
        if (3 == variableId) {
            setCompare((com.calrelia.comparephones.data.model.ProductCompare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): compare
        flag 1 (0x2L): invalidateAll
    */
}
