/*
 * Declares the injection contract: one inject overload for each activity, adapter and messaging
 * service that takes dependencies, plus a getter for the web service. A caller creates the target
 * first and then passes it to inject, and the implementation fills the target's fields.
 * getAppHelper lets code that is not an injection target get a web service from the same module.
 */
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
 * The sharing this scope implies lasts only as long as one component instance, since a second
 * built component holds its own preferences, editor and cache providers.
 */
@Singleton
public interface AppComponent {

        /**
         * Overloads are resolved on the argument's compile-time type, so a subclass of a listed
         * target receives only the fields that its listed class's injector sets.
         */
        void inject( HomePageActivity target);

     void inject(FavoriteListActivity target);

      void inject(DisplayOfferWithNativeBannedAd target);

      void inject(CompareSearchActivity target);

      void inject(CompareProductListAdapter target);

      void inject(MyFireBaseMessagingService target);

      void inject(ProductListActivity target);

      void inject(ProductsByBrandAdapter target);

     void inject(FavoriteProductListAdapter target);

      void inject(ProductByBrandListActivity target);

      void inject(SplashActivity target);

   void inject(CompareActivity target);

     void inject(BrandAdapter target);

     void inject(ProductListAdapterNew target);

     void inject(LanguageActivity target);

     /**
      * The web service, for the presenters that load through it.
      */
     AppHelper getAppHelper();
}
