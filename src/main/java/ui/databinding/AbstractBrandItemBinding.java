/*
 * Base data-binding class for a brand list item: it holds the item's name TextView and card view,
 * which a subclass passes in, plus the bound Brand.
 */
package ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.data.model.Brand;
import com.google.android.material.card.MaterialCardView;

public abstract class AbstractBrandItemBinding extends ViewDataBinding {

    public final TextView brandName;

    public final MaterialCardView brandCard;

    /**
     * Bound variable, protected so a subclass can store and read it; nothing in this class reads
     * it.
     */
    protected Brand brand;

    protected AbstractBrandItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final TextView brandName, final MaterialCardView brandCard) {
        super(bindingComponent, root, localFieldCount);
        this.brandName = brandName;
        this.brandCard = brandCard;
    }
}
