/*
 * View contract of the compare search: it shows found products or an error state.
 */
package comparesearch;

import com.calrelia.comparephones.data.model.ProductCompare;

import java.util.List;

import ui.BaseView;

public interface CompareSearchView extends BaseView<SearchPresenter> {
    void showProducts(List<ProductCompare> result);

    /**
     * The search failed or found nothing.
     */
    void showErrorState();
}
