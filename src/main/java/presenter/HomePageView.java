package presenter;

import com.calrelia.comparephones.data.model.ProductCompare;

import java.util.List;

import ui.BaseView;

public interface HomePageView extends BaseView<HomePresenter> {
    void showCompareProducts(List<ProductCompare> topProductList, List<ProductCompare> newProductList);

    /**
     * Called when the bundled init.json asset is read back empty.
     */
    void showConfigError();

}
