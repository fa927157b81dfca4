package component;

import com.calrelia.comparephones.MyFireBaseMessagingService;
import com.calrelia.comparephones.adapter.BrandAdapter;
import com.calrelia.comparephones.adapter.CompareProductListAdapter;
import com.calrelia.comparephones.adapter.FavoriteProductListAdapter;
import com.calrelia.comparephones.adapter.ProductListAdapterNew;
import com.calrelia.comparephones.adapter.ProductsByBrandAdapter;
import com.calrelia.comparephones.ui.compare.CompareActivity;
import com.calrelia.comparephones.ui.compare.search.CompareSearchActivity;
import com.calrelia.comparephones.ui.displayoffer.DisplayOffer;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithoutJsoupDetails;
import com.calrelia.comparephones.ui.favorite.FavoriteListActivity;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.calrelia.comparephones.ui.launch.splash.SplashActivity;
import com.calrelia.comparephones.ui.notification.GoToStoreActivity;
import com.calrelia.comparephones.ui.productlist.ProductListActivity;
import com.calrelia.comparephones.ui.productsbybrand.productlist.ProductByBrandListActivity;

import apipage.ApiPage;

import editorpage.EditorPage;

import javax.inject.Singleton;

import pages.ApiEditorPage;
import pages.PrefsEditorPage;

import prefspage.PrefsPage;

import readerpage.ReaderPage;

/**
 * Component contract: each method fills the fields of one kind of target with shared app-wide
 * dependencies. The Singleton scope means one component instance serves the whole process.
 */
@Singleton
public interface AppComponent {

        /**
         * Methods end in 2 except injectGoToStoreActivity; implementations must keep these exact
         * names.
         */
        void injectHomePageActivity2( HomePageActivity target);

     void injectFavoriteListActivity2(FavoriteListActivity target);

      void injectDisplayOfferWithNativeBannedAd2(DisplayOfferWithNativeBannedAd target);

      void injectCompareSearchActivity2(CompareSearchActivity target);

      void injectCompareProductListAdapter2(CompareProductListAdapter target);

      void injectMyFireBaseMessagingService2(MyFireBaseMessagingService target);

      void injectProductListActivity2(ProductListActivity target);

        void injectApiPage2(ApiPage target);

      void injectProductsByBrandAdapter2(ProductsByBrandAdapter target);

      void injectApiEditorPage2(ApiEditorPage target);

     void injectFavoriteProductListAdapter2(FavoriteProductListAdapter target);

      void injectProductByBrandListActivity2(ProductByBrandListActivity target);

      void injectSplashActivity2(SplashActivity target);

      void injectDisplayOffer2(DisplayOffer target);

           void injectPrefsPage2(PrefsPage target);

   void injectCompareActivity2(CompareActivity target);

      void injectEditorPage2(EditorPage target);

      void injectDisplayOfferWithoutJsoupDetails2(DisplayOfferWithoutJsoupDetails target);

      void injectPrefsEditorPage2(PrefsEditorPage target);

     /**
      * Unlike the others this has no 2 suffix, and its implementation injects nothing.
      */
     void injectGoToStoreActivity(GoToStoreActivity target);

     void injectBrandAdapter2(BrandAdapter target);

     void injectProductListAdapterNew2(ProductListAdapterNew target);

      void injectReaderPage2(ReaderPage target);
}
