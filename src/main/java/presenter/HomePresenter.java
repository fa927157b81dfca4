/*
 * Home presenter actions: load configuration data and update notification state.
 */
package presenter;

import base.BasePresenter;

public interface HomePresenter extends BasePresenter {
    void disableNotification(String tokenId, int isActive);
    void loadConfigData();
}
