/*
 * View contract for the home screen: it shows two columns of compare products or a configuration
 * error.
 */
package presenter;

import com.calrelia.comparephones.data.model.ProductCompare;

import java.util.List;

import ui.BaseView;

public interface HomePageView extends BaseView<HomePresenter> {
    void showCompareProducts(List<ProductCompare> firstProducts, List<ProductCompare> secondProducts);

    void showConfigError();

}
