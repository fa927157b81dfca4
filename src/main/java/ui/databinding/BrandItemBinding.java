/*
 * Binds a Brand's name into a list item's TextView. setBrand and invalidateAll set bits in a dirty
 * mask and request a rebind; executeBindings then takes and clears the mask under a lock and
 * rewrites the text only if a relevant bit is set.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calrelia.comparephones.data.model.Brand;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BrandItemBinding extends AbstractBrandItemBinding {

    /**
     * Bit 1 means a new brand and bit 2 a full invalidate; the constructor replaces the initial -1
     * with 2.
     */
    private long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds = null;

    public BrandItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BrandItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // mapBindings found two views: index 0 is the card and index 1 the name.
        super(bindingComponent, root, 0,
            (TextView) bindings[1], (MaterialCardView) bindings[0]);
        brandName.setTag(null);
        brandCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask together under the lock keeps the bit from a concurrent
        // setBrand for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Brand brand = this.brand;
        // After setBrand from a clean state the mask is 1, and 1 & 3 = 1, so the text is written,
        // as null if the brand is null.
        long brandDirtyFlags = dirtyFlags & 3;
        final String brandGetBrand = (brandDirtyFlags != 0) && (brand != null) ? brand.getBrand() : null;
        if (brandDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.brandName, brandGetBrand);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only id 1, the brand, is accepted.
        if (1 == variableId) {
            setBrand((Brand) variable);
        } else {
            return false;
        }
        return true;
    }

    /** Resets the dirty flags to the invalidate-all state and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
