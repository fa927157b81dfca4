/*
 * Exposes one view id, copied from R in a static initializer.
 */
package resources;

import com.calrelia.comparephones.R;

public final class ResourceIds {

    public static final int resourceId;

    static {
        resourceId = R.id.iv_delete_product;
    }
}
