/*
 * Presenter contract: a brand's products by page, or a product search.
 */
package productbybrand;

import base.BasePresenter;

public interface ProductByBrandPresenter extends BasePresenter {
    void getProductsByBrand(int brandId, int pageNumber, int pageSize);

    void searchProducts(String query);
}
