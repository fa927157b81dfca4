/*
 * Loads products for its view from the web service, a brand page or a search, through one load
 * method. Each call runs on an IO thread, reports on the main thread and joins a composite
 * disposable that onDestroy clears.
 */
package productbybrand;

import android.content.Context;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.webservice.response.ResponseArray;

import api.AppHelper;
import base.AbstractPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import rx.ResultObserver;

/**
 * Loads a brand's products page by page, or the products that match a search.
 */
public class ProductByBrandPresenterImpl extends AbstractPresenter<ProductByBrandView> implements ProductByBrandPresenter {

    private final AppHelper appHelper;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ProductByBrandPresenterImpl(ProductByBrandView view, Context context) {
        super(view, context);
        appHelper = ((ConApplication) context.getApplicationContext()).getAppComponent().getAppHelper();
    }

    /**
     * An empty or failed first page (or search) shows the error view; past the first page it only
     * ends the loading.
     */
    private void load(Observable<ResponseArray<ProductCompare>> call, boolean firstPage) {
        disposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<ResponseArray<ProductCompare>>() {
                    @Override
                    public void onResult(ResponseArray<ProductCompare> result) {
                        // Non-empty results go to the view on every page; an empty later page only
                        // hides the progress, keeping rows already shown.
                        if (result.getResponse() != null && !result.getResponse().isEmpty()) {
                            view.showProducts(result.getResponse());
                        } else if (firstPage) {
                            view.showError();
                        } else {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures follow the same rule: error view on a first page, hidden
                        // progress on later ones.
                        if (firstPage) {
                            view.showError();
                        } else {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void getProductsByBrand(int brandId, int pageNumber, int pageSize) {
        // Page numbers start at 0, so only page 0 counts as the first page: getProductsByBrand(7,
        // 0, 20) can show the error view, getProductsByBrand(7, 1, 20) cannot.
        load(appHelper.getProductsByBrand(brandId, pageNumber, pageSize), pageNumber == 0);
    }

    @Override
    public void searchProducts(String query) {
        // A search is treated as a first page, so no match shows the error view.
        load(appHelper.searchCompareProducts(query), true);
    }

    @Override
    public void onDestroy() {
        // Disposing the composite cancels every call in flight, and any later add is disposed at
        // once.
        disposables.dispose();
        super.onDestroy();
    }
}
