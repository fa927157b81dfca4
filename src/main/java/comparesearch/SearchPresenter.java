/*
 * Presenter contract whose one action is searching for a query.
 */
package comparesearch;

import base.BasePresenter;

public interface SearchPresenter extends BasePresenter {
    void search(String query);
}
