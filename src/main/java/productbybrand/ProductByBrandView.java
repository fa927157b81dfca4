/*
 * View contract of the brand product list: shows products, an error, or stops the progress.
 */
package productbybrand;

import com.calrelia.comparephones.data.model.ProductCompare;

import java.util.List;

import ui.BaseView;

public interface ProductByBrandView extends BaseView<ProductByBrandPresenter> {
    void showProducts(List<ProductCompare> list);

    void showError();

    void hideProgress();
}
