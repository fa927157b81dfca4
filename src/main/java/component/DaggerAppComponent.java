package component;

import android.content.SharedPreferences;
import android.content.res.Resources;

import api.ApiService;

import apipage.ApiPage;
import apipage.ApiPage_MembersInjector;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.MyFireBaseMessagingService;
import com.calrelia.comparephones.adapter.BrandAdapter;
import com.calrelia.comparephones.adapter.BrandAdapter_MembersInjector;
import com.calrelia.comparephones.adapter.CompareProductListAdapter;
import com.calrelia.comparephones.adapter.FavoriteProductListAdapter;
import com.calrelia.comparephones.adapter.FavoriteProductListAdapter_MembersInjector;
import com.calrelia.comparephones.adapter.ProductListAdapterNew;
import com.calrelia.comparephones.adapter.ProductListAdapterNew_MembersInjector;
import com.calrelia.comparephones.adapter.ProductsByBrandAdapter;
import com.calrelia.comparephones.adapter.ProductsByBrandAdapter_MembersInjector;
import com.calrelia.comparephones.ui.compare.CompareActivity;
import com.calrelia.comparephones.ui.compare.CompareActivity_MembersInjector;
import com.calrelia.comparephones.ui.compare.search.CompareSearchActivity;
import com.calrelia.comparephones.ui.displayoffer.DisplayOffer;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithoutJsoupDetails;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithoutJsoupDetails_MembersInjector;
import com.calrelia.comparephones.ui.displayoffer.DisplayOffer_MembersInjector;
import com.calrelia.comparephones.ui.favorite.FavoriteListActivity;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.calrelia.comparephones.ui.launch.splash.SplashActivity;
import com.calrelia.comparephones.ui.launch.splash.SplashActivity_MembersInjector;
import com.calrelia.comparephones.ui.notification.GoToStoreActivity;
import com.calrelia.comparephones.ui.productlist.ProductListActivity;
import com.calrelia.comparephones.ui.productsbybrand.productlist.ProductByBrandListActivity;
import com.calrelia.comparephones.ui.productsbybrand.productlist.ProductByBrandListActivity_MembersInjector;
import com.google.gson.Gson;

import di.AppModule;
import di.AppModule_ProvideApiServiceFactory;
import di.AppModule_ProvideApplicationFactory;
import di.AppModule_ProvideCacheFactory;
import di.AppModule_ProvideEditorFactory;
import di.AppModule_ProvideGsonFactory;
import di.AppModule_ProvideHttpClientFactory;
import di.AppModule_ProvideResourcesFactory;
import di.AppModule_ProvideRetrofitFactory;
import di.AppModule_ProvideSharedPreferencesFactory;

import editorpage.EditorPage;
import editorpage.EditorPage_MembersInjector;

import fc.c_2;
import fc.x_2;

import javax.inject.Provider;

import pages.ApiEditorPage;
import pages.ApiEditorPage_MembersInjector;
import pages.PrefsEditorPage;
import pages.PrefsEditorPage_MembersInjector;

import prefspage.PrefsPage;
import prefspage.PrefsPage_MembersInjector;

import readerpage.ReaderPage;
import readerpage.ReaderPage_MembersInjector;

import tc.z_2;

/**
 * Wires every injection target from a single AppModule. Preferences, editor, resources, Gson and
 * the service are held by providers wrapped once in initialize; the API service chain is rebuilt
 * on each request.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ConApplication> applicationProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferences.Editor> editorProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<Gson> gsonProvider;

  private Provider<c_2> serviceProvider;

  /**
   * Kept because the HTTP client, Retrofit and API service factories are called directly with the
   * module rather than through a stored provider.
   */
  private final AppModule appModule;

  /**
   * Only reachable through Builder.build, which first checks that a module was set.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: applicationProvider must exist before the preferences, resources and service
   * providers that take it, and sharedPreferencesProvider before editorProvider. Each provider is
   * wrapped by eb.b_2.b, so all callers share what it returns.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
this.applicationProvider = eb.b_2.b(AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.sharedPreferencesProvider = eb.b_2.b(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, applicationProvider));
    this.editorProvider = eb.b_2.b(AppModule_ProvideEditorFactory.create(appModuleParam, sharedPreferencesProvider));
    this.resourcesProvider = eb.b_2.b(AppModule_ProvideResourcesFactory.create(appModuleParam, applicationProvider));
    this.gsonProvider = eb.b_2.b(AppModule_ProvideGsonFactory.create(appModuleParam));
    this.serviceProvider = eb.b_2.b(AppModule_ProvideCacheFactory.create(appModuleParam, applicationProvider));
  }

  /**
   * Built fresh on every call, using the shared service and application from their providers.
   */
  private x_2 createHttpClient() {
    return AppModule_ProvideHttpClientFactory.provideHttpClient(appModule, serviceProvider.get(), applicationProvider.get());
  }

  /**
   * Each call also builds a new HTTP client, so every Retrofit instance has its own client.
   */
  private z_2 createRetrofit() {
    return AppModule_ProvideRetrofitFactory.provideRetrofit(appModule, gsonProvider.get(), createHttpClient());
  }

  /**
   * Not cached: each injection that needs an ApiService builds a new HTTP client, Retrofit and
   * service. Two targets injected one after the other get different ApiService objects.
   */
  private ApiService createApiService() {
    return AppModule_ProvideApiServiceFactory.provideApiService(appModule, createRetrofit());
  }

  /**
   * Each public interface method forwards to a private injector of the same name without the 2
   * suffix.
   */
  @Override
  public void injectHomePageActivity2(HomePageActivity target) {
    injectHomePageActivity(target);
  }

  @Override
  public void injectFavoriteListActivity2(FavoriteListActivity target) {
    injectFavoriteListActivity(target);
  }

  @Override
  public void injectDisplayOfferWithNativeBannedAd2(DisplayOfferWithNativeBannedAd target) 
{
    injectDisplayOfferWithNativeBannedAd(target);
  }

  @Override
  public void injectCompareSearchActivity2(CompareSearchActivity target) {
    injectCompareSearchActivity(target);
  }

  @Override
  public void injectCompareProductListAdapter2(CompareProductListAdapter target) {
    injectCompareProductListAdapter(target);
  }

  @Override
  public void injectMyFireBaseMessagingService2(MyFireBaseMessagingService target) {
    injectMyFireBaseMessagingService(target);
  }

  @Override
  public void injectProductListActivity2(ProductListActivity target) {
    injectProductListActivity(target);
  }

  @Override
  public void injectApiPage2(ApiPage target) {
    injectApiPage(target);
  }

  @Override
  public void injectProductsByBrandAdapter2(ProductsByBrandAdapter target) {
    injectProductsByBrandAdapter(target);
  }

  @Override
  public void injectApiEditorPage2(ApiEditorPage target) {
    injectApiEditorPage(target);
  }

  @Override
  public void injectFavoriteProductListAdapter2(FavoriteProductListAdapter target) {
    injectFavoriteProductListAdapter(target);
  }

  @Override
  public void injectProductByBrandListActivity2(ProductByBrandListActivity target) {
    injectProductByBrandListActivity(target);
  }

  @Override
  public void injectSplashActivity2(SplashActivity target) {
    injectSplashActivity(target);
  }

  @Override
  public void injectDisplayOffer2(DisplayOffer target) {
    injectDisplayOffer(target);
  }

  @Override
  public void injectPrefsPage2(PrefsPage target) {
    injectPrefsPage(target);
  }

  @Override
  public void injectCompareActivity2(CompareActivity target) {
    injectCompareActivity(target);
  }

  @Override
  public void injectEditorPage2(EditorPage target) {
    injectEditorPage(target);
  }

  @Override
  public void injectDisplayOfferWithoutJsoupDetails2(DisplayOfferWithoutJsoupDetails target) 
{
    injectDisplayOfferWithoutJsoupDetails(target);
  }

  @Override
  public void injectPrefsEditorPage2(PrefsEditorPage target) {
    injectPrefsEditorPage(target);
  }

  /**
   * GoToStoreActivity gets nothing, so it must not rely on any injected field.
   */
  @Override
  public void injectGoToStoreActivity(GoToStoreActivity target) {
    // no members to inject
  }

  @Override
  public void injectBrandAdapter2(BrandAdapter target) {
    injectBrandAdapter(target);
  }

  @Override
  public void injectProductListAdapterNew2(ProductListAdapterNew target) {
    injectProductListAdapterNew(target);
  }

  @Override
  public void injectReaderPage2(ReaderPage target) {
    injectReaderPage(target);
  }

  /**
   * Editor and preferences come from shared providers, so every target sees the same instances;
   * only the API service is new per call.
   */
  private HomePageActivity injectHomePageActivity(HomePageActivity instance) 
{
com.calrelia.comparephones.ui.homepage.HomePageActivity_MembersInjector.injectEditor(instance, editorProvider.get());com.calrelia.comparephones.ui.homepage.HomePageActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());com.calrelia.comparephones.ui.homepage.HomePageActivity_MembersInjector.injectApiService(instance, createApiService());
    return instance;
  }

  private FavoriteListActivity injectFavoriteListActivity(FavoriteListActivity instance) 
{
com.calrelia.comparephones.ui.favorite.FavoriteListActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());com.calrelia.comparephones.ui.favorite.FavoriteListActivity_MembersInjector.injectEditor(instance, editorProvider.get());
    return instance;
  }

  /**
   * One of three offer screens that also get Resources, taken from the shared resourcesProvider.
   */
  private DisplayOfferWithNativeBannedAd injectDisplayOfferWithNativeBannedAd(
      DisplayOfferWithNativeBannedAd instance) {
com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd_MembersInjector.injectEditor(instance, editorProvider.get());com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd_MembersInjector.injectResources(instance, resourcesProvider.get());com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd_MembersInjector.injectApiService(instance, createApiService());
    return instance;
  }

  private CompareSearchActivity injectCompareSearchActivity(CompareSearchActivity instance) {
com.calrelia.comparephones.ui.compare.search.CompareSearchActivity_MembersInjector.injectEditor(instance, editorProvider.get());com.calrelia.comparephones.ui.compare.search.CompareSearchActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Builds its own API service chain on every adapter injection, so creating many adapters creates
   * many clients.
   */
  private CompareProductListAdapter injectCompareProductListAdapter(
      CompareProductListAdapter instance) {
com.calrelia.comparephones.adapter.CompareProductListAdapter_MembersInjector.injectApiService(instance, createApiService());com.calrelia.comparephones.adapter.CompareProductListAdapter_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());com.calrelia.comparephones.adapter.CompareProductListAdapter_MembersInjector.injectEditor(instance, editorProvider.get());
    return instance;
  }

  private MyFireBaseMessagingService injectMyFireBaseMessagingService(
      MyFireBaseMessagingService instance) {
com.calrelia.comparephones.MyFireBaseMessagingService_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());com.calrelia.comparephones.MyFireBaseMessagingService_MembersInjector.injectEditor(instance, editorProvider.get());com.calrelia.comparephones.MyFireBaseMessagingService_MembersInjector.injectApiService(instance, createApiService());
    return instance;
  }

  private ProductListActivity injectProductListActivity(ProductListActivity instance) 
{
com.calrelia.comparephones.ui.productlist.ProductListActivity_MembersInjector.injectEditor(instance, editorProvider.get());com.calrelia.comparephones.ui.productlist.ProductListActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Takes only the API service; no preferences or editor are set here.
   */
  private ApiPage injectApiPage(ApiPage instance) {
ApiPage_MembersInjector.injectApiService(instance, createApiService());
    return instance;
  }

  private ProductsByBrandAdapter injectProductsByBrandAdapter(ProductsByBrandAdapter instance)
 {
ProductsByBrandAdapter_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());ProductsByBrandAdapter_MembersInjector.injectEditor(instance, editorProvider.get());
    return instance;
  }

  private ApiEditorPage injectApiEditorPage(ApiEditorPage instance) {
ApiEditorPage_MembersInjector.injectApiService(instance, createApiService());ApiEditorPage_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());ApiEditorPage_MembersInjector.injectEditor(instance, editorProvider.get());
    return instance;
  }

  /**
   * Gets preferences but no editor here, so it has no injected editor to write through.
   */
  private FavoriteProductListAdapter injectFavoriteProductListAdapter(
      FavoriteProductListAdapter instance) {
FavoriteProductListAdapter_MembersInjector.injectApiService(instance, createApiService());FavoriteProductListAdapter_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private ProductByBrandListActivity injectProductByBrandListActivity(
      ProductByBrandListActivity instance) {
ProductByBrandListActivity_MembersInjector.injectEditor(instance, editorProvider.get());ProductByBrandListActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
SplashActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());SplashActivity_MembersInjector.injectEditor(instance, editorProvider.get());
    return instance;
  }

  private DisplayOffer injectDisplayOffer(DisplayOffer instance) {
DisplayOffer_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());DisplayOffer_MembersInjector.injectEditor(instance, editorProvider.get());DisplayOffer_MembersInjector.injectResources(instance, resourcesProvider.get());DisplayOffer_MembersInjector.injectApiService(instance, createApiService());
    return instance;
  }

  /**
   * Gets preferences but no editor here, so it has no injected editor to write through.
   */
  private PrefsPage injectPrefsPage(PrefsPage instance) {
PrefsPage_MembersInjector.injectApiService(instance, createApiService());PrefsPage_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private CompareActivity injectCompareActivity(CompareActivity instance) {
CompareActivity_MembersInjector.injectEditor(instance, editorProvider.get());CompareActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private EditorPage injectEditorPage(EditorPage instance) {
EditorPage_MembersInjector.injectApiService(instance, createApiService());EditorPage_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());EditorPage_MembersInjector.injectEditor(instance, editorProvider.get());
    return instance;
  }

  private DisplayOfferWithoutJsoupDetails injectDisplayOfferWithoutJsoupDetails(
      DisplayOfferWithoutJsoupDetails instance) {
DisplayOfferWithoutJsoupDetails_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());DisplayOfferWithoutJsoupDetails_MembersInjector.injectEditor(instance, editorProvider.get());DisplayOfferWithoutJsoupDetails_MembersInjector.injectResources(instance, resourcesProvider.get());DisplayOfferWithoutJsoupDetails_MembersInjector.injectApiService(instance, createApiService());
    return instance;
  }

  private PrefsEditorPage injectPrefsEditorPage(PrefsEditorPage instance) {
PrefsEditorPage_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());PrefsEditorPage_MembersInjector.injectEditor(instance, editorProvider.get());
    return instance;
  }

  private BrandAdapter injectBrandAdapter(BrandAdapter instance) {
BrandAdapter_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());BrandAdapter_MembersInjector.injectEditor(instance, editorProvider.get());
    return instance;
  }

  private ProductListAdapterNew injectProductListAdapterNew(ProductListAdapterNew instance) 
{
ProductListAdapterNew_MembersInjector.injectApiService(instance, createApiService());ProductListAdapterNew_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());ProductListAdapterNew_MembersInjector.injectEditor(instance, editorProvider.get());
    return instance;
  }

  /**
   * Gets preferences but no editor here, so it has no injected editor to write through.
   */
  private ReaderPage injectReaderPage(ReaderPage instance) {
ReaderPage_MembersInjector.injectApiService(instance, createApiService());ReaderPage_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The module must be set before build; there is no default module.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * The argument goes through eb.e_2.b before it is stored; calling this again replaces the
     * earlier module.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = eb.e_2.b(appModule);
      return this;
    }

    /**
     * eb.e_2.a checks that appModule was set before the component is built; the component keeps
     * this one module for all its providers.
     */
    public AppComponent build() {
      eb.e_2.a(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
