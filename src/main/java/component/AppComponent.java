package component;

import com.calrelia.comparephones.MyFireBaseMessagingService;
import com.calrelia.comparephones.adapter.BrandAdapter;
import com.calrelia.comparephones.adapter.CompareProductListAdapter;
import com.calrelia.comparephones.adapter.FavoriteProductListAdapter;
import com.calrelia.comparephones.adapter.ProductListAdapterNew;
import com.calrelia.comparephones.adapter.ProductsByBrandAdapter;
import com.calrelia.comparephones.ui.compare.CompareActivity;
import com.calrelia.comparephones.ui.compare.search.CompareSearchActivity;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.ui.favorite.FavoriteListActivity;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.calrelia.comparephones.ui.launch.LanguageActivity;
import com.calrelia.comparephones.ui.launch.splash.SplashActivity;
import com.calrelia.comparephones.ui.productlist.ProductListActivity;
import com.calrelia.comparephones.ui.productsbybrand.productlist.ProductByBrandListActivity;

import javax.inject.Singleton;

import api.AppHelper;

/**
 * Component contract: each method fills the fields of one kind of target with shared app-wide
 * dependencies. The Singleton scope means one component instance serves the whole process.
 */
@Singleton
public interface AppComponent {

        /**
         * Methods end in 2; implementations must keep these exact
         * names.
         */
        void injectHomePageActivity2( HomePageActivity target);

     void injectFavoriteListActivity2(FavoriteListActivity target);

      void injectDisplayOfferWithNativeBannedAd2(DisplayOfferWithNativeBannedAd target);

      void injectCompareSearchActivity2(CompareSearchActivity target);

      void injectCompareProductListAdapter2(CompareProductListAdapter target);

      void injectMyFireBaseMessagingService2(MyFireBaseMessagingService target);

      void injectProductListActivity2(ProductListActivity target);

      void injectProductsByBrandAdapter2(ProductsByBrandAdapter target);

     void injectFavoriteProductListAdapter2(FavoriteProductListAdapter target);

      void injectProductByBrandListActivity2(ProductByBrandListActivity target);

      void injectSplashActivity2(SplashActivity target);

   void injectCompareActivity2(CompareActivity target);

     void injectBrandAdapter2(BrandAdapter target);

     void injectProductListAdapterNew2(ProductListAdapterNew target);

     void injectLanguageActivity2(LanguageActivity target);

     /**
      * The web service, for the presenters that load through it.
      */
     AppHelper getAppHelper();
}
