/*
 * Binds one Product to a list card: a view-count label, the rating bar, a bracketed rating count
 * and a bracketed discount. setProduct sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings snapshots those bits, derives all four values in one pass and writes them
 * together. Bits 0x4 to 0x20 never reach mDirtyFlags; executeBindings sets them only on its local
 * copy, to record whether each optional text is empty or bracketed.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.R;

public class ProductItemBinding extends ProductBaseBinding {

    /**
     * Views without bindings get slots 5 to 15. Slots 0 to 4 hold the card, discount, rating bar,
     * view count and rating count, which is why mapBindings needs 16 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView2, 5);
        sViewsWithIds.put(R.id.guideline16, 6);
        sViewsWithIds.put(R.id.iv_photo, 7);
        sViewsWithIds.put(R.id.store, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tvOldPrice, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.go_to_store, 15);
    }

    /**
     * Bound view-count label from slot 3. It lives in this class rather than the base, and its
     * resources also supply the views string.
     */
    private final android.widget.TextView viewCountView;

    private long mDirtyFlags = -1;

    public ProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentLayout is the view found by R.id.cardView2 in slot 5, while cardView is the root
        // in slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.cardView.setTag(null);
        this.viewCountView = (android.widget.TextView) bindings[3];
        this.viewCountView.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingCountView.setTag(null);
        this.discountView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so all four views are set before any product arrives.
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
        com.calrelia.comparephones.data.model.Product product = mProduct;
        java.lang.String productDiscount = null;
        java.lang.String productRatingCount = null;
        // Defaults that are written to views only inside the 0x3 blocks, so they never overwrite
        // shown values on an unrelated bind.
        float productRating = 0f;
        boolean hasDiscount = false;
        boolean hasRatingCount = false;
        java.lang.String viewsText = null;

        // Bit 0x1 or 0x2 triggers the full derivation. With a null product, the click count stays
        // 0 and every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            int productNbrUserClick = 0;
            java.lang.Float productRatingValue = null;
            if (product != null) {
                // read product.getDiscount()
                productDiscount = product.getDiscount();
                // read product.getNbrUserClick()
                productNbrUserClick = product.getNbrUserClick();
                // read product.getRating()
                productRatingValue = product.getRating();
                // read product.getRatingCount()
                productRatingCount = product.getRatingCount();
            }
            // Only the exact empty string counts as having no discount.
            boolean discountEmpty = productDiscount != null ? productDiscount.equals("") : false;
            java.lang.String viewsPrefix = "(" + productNbrUserClick;
            // safeUnbox turns a null rating into 0f, so the bar shows zero stars instead of
            // failing on unboxing.
            productRating = ViewDataBinding.safeUnbox(productRatingValue);
            boolean ratingCountEmpty = productRatingCount != null ? productRatingCount.equals("") : false;
            hasDiscount = !discountEmpty;
            java.lang.String viewsPrefixSpace = viewsPrefix + " ";
            hasRatingCount = !ratingCountEmpty;

            // Records the discount branch on the local flags: 0x8 when there is a discount and 0x4
            // when it is empty.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDiscount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Same for the rating count: 0x20 builds the bracketed text and 0x10 leaves it empty.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasRatingCount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read "(" + product.nbrUserClick + " " + views + ")"
            java.lang.String viewsLabel = viewsPrefixSpace + viewCountView.getResources().getString(R.string.views);
            viewsText = viewsLabel + ")";
        }

        java.lang.String ratingCountText = null;
        if ((dirtyFlags & 0x20L) != 0) {
            // keep only digits and dots of the rating count
            java.lang.String ratingCountPrefix = "(" + (productRatingCount != null ? productRatingCount.replaceAll("[^\\d.]", "") : null);
            ratingCountText = ratingCountPrefix + ")";
        }
        java.lang.String discountText = null;
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: a discount of '15%' is shown as '(-15%)'. The discount text itself is used
            // as is.
            java.lang.String discountPrefix = "(-" + productDiscount;
            discountText = discountPrefix + ")";
        }
        java.lang.String ratingCountValue = null;
        java.lang.String discountValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Chooses between the empty string and the bracketed text. Each bracketed string is
            // built only when its branch bit is set, so the unused one stays null and is never
            // shown.
            ratingCountValue = !hasRatingCount ? "" : ratingCountText;
            discountValue = hasDiscount ? discountText : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written together, and only after a product change or a full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, viewsText);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, productRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCountView, ratingCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, discountValue);
        }
    }
    /**
     * Stores the product, sets bit 0x1 under the lock, reports property id 2 and schedules a
     * rebind.
     */
    public void setProduct(@Nullable com.calrelia.comparephones.data.model.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * localFieldCount is 0, so no field changes are observed and none triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes id 2 to setProduct and returns false for any other id. A value that is not a Product
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: product
        if (2 == variableId) {
            setProduct((com.calrelia.comparephones.data.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): discount is empty
        flag 3 (0x8L): discount is not empty
        flag 4 (0x10L): ratingCount is empty
        flag 5 (0x20L): ratingCount is not empty
    */
}
