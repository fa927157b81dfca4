/*
 * Searches compare products for its view: the call runs on an IO thread, its reply returns on the
 * main thread, and the view gets the products or its error state; the subscription is kept for
 * onDestroy to dispose.
 */
package comparesearch;

import android.content.Context;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.webservice.response.ResponseArray;

import api.AppHelper;
import base.AbstractPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import rx.ResultObserver;

/**
 * Searches the server's compare products for the compare screen's pick.
 */
public class CompareSearchPresenter extends AbstractPresenter<CompareSearchView> implements SearchPresenter {

    private final AppHelper appHelper;
    private Disposable disposable;

    public CompareSearchPresenter(CompareSearchView view, Context context) {
        super(view, context);
        // The web service interface comes from the application's app component, so the context
        // must belong to ConApplication or the cast fails.
        appHelper = ((ConApplication) context.getApplicationContext()).getAppComponent().getAppHelper();
    }

    @Override
    public void search(String query) {
        disposable = appHelper.searchCompareProducts(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<ResponseArray<ProductCompare>>() {
                    @Override
                    public void onResult(ResponseArray<ProductCompare> result) {
                        // A null or empty list counts as failure too, so a search with no matches
                        // shows the same error state as a network error.
                        if (result.getResponse() == null || result.getResponse().isEmpty()) {
                            view.showErrorState();
                        } else {
                            view.showProducts(result.getResponse());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorState();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposing stops a search still in flight from calling the view after the screen is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
