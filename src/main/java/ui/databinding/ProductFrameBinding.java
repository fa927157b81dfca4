/*
 * Wraps a single FrameLayout root, passed to BaseBinding as its container, and accepts a Product
 * through setVariable. No views take values from the product. executeBindings only clears the
 * dirty flags, and setProduct just stores the model in mProduct without setting any flag.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.data.model.Product;

public class ProductFrameBinding extends BaseBinding {

    /**
     * No views are located by id; mapBindings fills a one-slot array with the root alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ProductFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ProductFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // A pass only clears the flags, after which hasPendingBindings reports false.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 2 is the binding id of the product variable
            if (2 == variableId) {
                setProduct((Product) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Until the next pass runs, hasPendingBindings reports true.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    // setters
    
    public void setProduct(Product product) {
        this.mProduct = product;
    }
}
