/*
 * Implements AppComponent by turning one AppModule into dependencies and handing them to a static
 * injector class for each target. Builder collects the module, and build checks it and calls the
 * private constructor. The constructor stores the module and runs initialize, so every provider
 * field is set before any inject call can run. Each public inject method passes its target to a
 * private method that calls the injector's static setters with values from the shared providers.
 * Targets that need network access also get a newly built AppHelper, and getAppHelper likewise
 * returns a new one on each call.
 */
package component;

import android.content.SharedPreferences;
import android.content.res.Resources;

import api.AppHelper;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.MyFireBaseMessagingService;
import com.calrelia.comparephones.MyFireBaseMessagingServiceInjector;
import com.calrelia.comparephones.adapter.BrandAdapter;
import com.calrelia.comparephones.adapter.BrandAdapterInjector;
import com.calrelia.comparephones.adapter.CompareProductListAdapter;
import com.calrelia.comparephones.adapter.CompareProductListAdapterInjector;
import com.calrelia.comparephones.adapter.FavoriteProductListAdapter;
import com.calrelia.comparephones.adapter.FavoriteProductListAdapterInjector;
import com.calrelia.comparephones.adapter.ProductListAdapterNew;
import com.calrelia.comparephones.adapter.ProductListAdapterNewInjector;
import com.calrelia.comparephones.adapter.ProductsByBrandAdapter;
import com.calrelia.comparephones.adapter.ProductsByBrandAdapterInjector;
import com.calrelia.comparephones.ui.compare.CompareActivity;
import com.calrelia.comparephones.ui.compare.CompareActivityInjector;
import com.calrelia.comparephones.ui.compare.search.CompareSearchActivity;
import com.calrelia.comparephones.ui.compare.search.CompareSearchActivityInjector;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAdInjector;
import com.calrelia.comparephones.ui.favorite.FavoriteListActivity;
import com.calrelia.comparephones.ui.favorite.FavoriteListActivityInjector;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.calrelia.comparephones.ui.homepage.HomePageActivityInjector;
import com.calrelia.comparephones.ui.launch.LanguageActivity;
import com.calrelia.comparephones.ui.launch.LanguageActivityInjector;
import com.calrelia.comparephones.ui.launch.splash.SplashActivity;
import com.calrelia.comparephones.ui.launch.splash.SplashActivityInjector;
import com.calrelia.comparephones.ui.productlist.ProductListActivity;
import com.calrelia.comparephones.ui.productlist.ProductListActivityInjector;
import com.calrelia.comparephones.ui.productsbybrand.productlist.ProductByBrandListActivity;
import com.calrelia.comparephones.ui.productsbybrand.productlist.ProductByBrandListInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import di.AppModule;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Wires every injection target from a single AppModule. Preferences, editor, resources, Gson and
 * the HTTP cache are held by providers wrapped once in initialize; the API service chain is rebuilt
 * on each request.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The other providers that need the application call get on this field, so provideApplication
   * runs at most once per component.
   */
  private Provider<ConApplication> applicationProvider;

  /**
   * Also the input to editorProvider, so the shared editor is always taken from this same
   * preferences object.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * One Editor object is handed to every target, so changes staged through it by one target sit in
   * the same editor that any other target commits or applies.
   */
  private Provider<SharedPreferences.Editor> editorProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Read only by createRetrofit, so every Retrofit built by this component uses one Gson object.
   */
  private Provider<Gson> gsonProvider;

  /**
   * The HTTP clients are new for each request, but all of them receive this one Cache object.
   */
  private Provider<Cache> cacheProvider;

  /**
   * Kept after initialize because createHttpClient, createRetrofit and createApiService call the
   * module directly on every use instead of going through a provider.
   */
  private final AppModule appModule;

  /**
   * Private, so a component can only come from Builder.build, after the module has been checked.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    // Runs inside the constructor, so no inject method can see a null provider field.
    initialize(appModuleParam);
  }

  /**
   * Each call returns a new Builder with no module set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: applicationProvider must exist before the preferences, resources and cache
   * providers that take it, and sharedPreferencesProvider before editorProvider. Each provider is
   * wrapped by DoubleCheck.provider, so all callers share what it returns.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
// The method reference binds appModuleParam right away, while provideApplication itself runs only
// on the first get.
this.applicationProvider = DoubleCheck.provider(appModuleParam::provideApplication);
    // The lambda reads the applicationProvider field when get runs, not when it is created, so it
    // uses the memoized provider assigned on the line before.
    this.sharedPreferencesProvider = DoubleCheck.provider(() -> appModuleParam.provideSharedPreferences(applicationProvider.get()));
    // The first get here also forces the preferences to be created if no target has asked for them
    // yet.
    this.editorProvider = DoubleCheck.provider(() -> appModuleParam.provideEditor(sharedPreferencesProvider.get()));
    this.resourcesProvider = DoubleCheck.provider(() -> appModuleParam.provideResources(applicationProvider.get()));
    // Gson takes no input from other providers, so its place in this sequence does not matter.
    this.gsonProvider = DoubleCheck.provider(appModuleParam::provideGson);
    this.cacheProvider = DoubleCheck.provider(() -> appModuleParam.provideCache(applicationProvider.get()));
  }

  /**
   * Built fresh on every call, using the shared cache and application from their providers.
   */
  private OkHttpClient createHttpClient() {
    // Example: injecting HomePageActivity and then LanguageActivity builds two clients, and both
    // receive the same Cache and application objects.
    return appModule.provideHttpClient(cacheProvider.get(), applicationProvider.get());
  }

  private Retrofit createRetrofit() {
    // Java evaluates arguments left to right, so the shared Gson is fetched before the new HTTP
    // client is built.
    return appModule.provideRetrofit(gsonProvider.get(), createHttpClient());
  }

  /**
   * Not cached: each injection that needs an AppHelper builds a new HTTP client, Retrofit and
   * service. Two targets injected one after the other get different AppHelper objects.
   */
  private AppHelper createApiService() {
    // Each call makes three module calls in a nested chain: provideHttpClient, then
    // provideRetrofit, then provideApiService.
    return appModule.provideApiService(createRetrofit());
  }

  /**
   * Each public inject method forwards to the private injector named after its target's class.
   */
  @Override
  public void inject(HomePageActivity target) {
    // The instance returned by the private injector is discarded, because the target is filled in
    // place.
    injectHomePageActivity(target);
  }

  @Override
  public void inject(FavoriteListActivity target) {
    injectFavoriteListActivity(target);
  }

  @Override
  public void inject(DisplayOfferWithNativeBannedAd target) 
{
    injectDisplayOfferWithNativeBannedAd(target);
  }

  @Override
  public void inject(CompareSearchActivity target) {
    injectCompareSearchActivity(target);
  }

  @Override
  public void inject(CompareProductListAdapter target) {
    injectCompareProductListAdapter(target);
  }

  @Override
  public void inject(MyFireBaseMessagingService target) {
    injectMyFireBaseMessagingService(target);
  }

  @Override
  public void inject(ProductListActivity target) {
    injectProductListActivity(target);
  }

  @Override
  public void inject(ProductsByBrandAdapter target) {
    injectProductsByBrandAdapter(target);
  }

  @Override
  public void inject(FavoriteProductListAdapter target) {
    injectFavoriteProductListAdapter(target);
  }

  @Override
  public void inject(ProductByBrandListActivity target) {
    injectProductByBrandListActivity(target);
  }

  @Override
  public void inject(SplashActivity target) {
    injectSplashActivity(target);
  }

  @Override
  public void inject(CompareActivity target) {
    injectCompareActivity(target);
  }

  @Override
  public void inject(BrandAdapter target) {
    injectBrandAdapter(target);
  }

  @Override
  public void inject(ProductListAdapterNew target) {
    injectProductListAdapterNew(target);
  }

  @Override
  public void inject(LanguageActivity target) {
    injectLanguageActivity(target);
  }

  @Override
  public AppHelper getAppHelper() {
    // Callers that need to keep working with one service must hold on to the returned reference,
    // since calling again builds a new chain.
    return createApiService();
  }

  private HomePageActivity injectHomePageActivity(HomePageActivity instance) 
{
// All three values are computed as the calls run, so a new client, Retrofit and service are built
// for every HomePageActivity injection.
HomePageActivityInjector.injectEditor(instance, editorProvider.get());HomePageActivityInjector.injectPreferences(instance, sharedPreferencesProvider.get());HomePageActivityInjector.injectAppHelper(instance, createApiService());
    return instance;
  }

  private FavoriteListActivity injectFavoriteListActivity(FavoriteListActivity instance) 
{
// No AppHelper is requested here, so injecting this activity builds nothing on the network side.
FavoriteListActivityInjector.injectPreferences(instance, sharedPreferencesProvider.get());FavoriteListActivityInjector.injectEditor(instance, editorProvider.get());
    return instance;
  }

  /**
   * The only target that also gets Resources, taken from the shared resourcesProvider.
   */
  private DisplayOfferWithNativeBannedAd injectDisplayOfferWithNativeBannedAd(
      DisplayOfferWithNativeBannedAd instance) {
// The four setters run in order, so the new AppHelper chain is built last, after preferences,
// editor and resources have been fetched.
DisplayOfferWithNativeBannedAdInjector.injectPreferences(instance, sharedPreferencesProvider.get());DisplayOfferWithNativeBannedAdInjector.injectEditor(instance, editorProvider.get());DisplayOfferWithNativeBannedAdInjector.injectResources(instance, resourcesProvider.get());DisplayOfferWithNativeBannedAdInjector.injectAppHelper(instance, createApiService());
    return instance;
  }

  private CompareSearchActivity injectCompareSearchActivity(CompareSearchActivity instance) {
CompareSearchActivityInjector.injectEditor(instance, editorProvider.get());CompareSearchActivityInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private CompareProductListAdapter injectCompareProductListAdapter(
      CompareProductListAdapter instance) {
// The AppHelper is passed under the name injectDataSource; for example, injecting three of these
// adapters builds three clients that share one cache.
CompareProductListAdapterInjector.injectDataSource(instance, createApiService());CompareProductListAdapterInjector.injectPreferences(instance, sharedPreferencesProvider.get());CompareProductListAdapterInjector.injectPreferencesEditor(instance, editorProvider.get());
    return instance;
  }

  private MyFireBaseMessagingService injectMyFireBaseMessagingService(
      MyFireBaseMessagingService instance) {
// The messaging service receives its AppHelper through injectWebService, in the same way as the
// activities that get one.
MyFireBaseMessagingServiceInjector.injectPreferences(instance, sharedPreferencesProvider.get());MyFireBaseMessagingServiceInjector.injectEditor(instance, editorProvider.get());MyFireBaseMessagingServiceInjector.injectWebService(instance, createApiService());
    return instance;
  }

  private ProductListActivity injectProductListActivity(ProductListActivity instance) 
{
ProductListActivityInjector.injectEditor(instance, editorProvider.get());ProductListActivityInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private ProductsByBrandAdapter injectProductsByBrandAdapter(ProductsByBrandAdapter instance)
 {
ProductsByBrandAdapterInjector.injectPreferences(instance, sharedPreferencesProvider.get());ProductsByBrandAdapterInjector.injectPreferencesEditor(instance, editorProvider.get());
    return instance;
  }

  private FavoriteProductListAdapter injectFavoriteProductListAdapter(
      FavoriteProductListAdapter instance) {
// This adapter gets a data source and preferences but no editor, unlike the other adapters that
// take a data source.
FavoriteProductListAdapterInjector.injectDataSource(instance, createApiService());FavoriteProductListAdapterInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private ProductByBrandListActivity injectProductByBrandListActivity(
      ProductByBrandListActivity instance) {
ProductByBrandListInjector.injectEditor(instance, editorProvider.get());ProductByBrandListInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
SplashActivityInjector.injectPreferences(instance, sharedPreferencesProvider.get());SplashActivityInjector.injectEditor(instance, editorProvider.get());
    return instance;
  }

  private CompareActivity injectCompareActivity(CompareActivity instance) {
CompareActivityInjector.injectEditor(instance, editorProvider.get());CompareActivityInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private BrandAdapter injectBrandAdapter(BrandAdapter instance) {
BrandAdapterInjector.injectPreferences(instance, sharedPreferencesProvider.get());BrandAdapterInjector.injectPreferencesEditor(instance, editorProvider.get());
    return instance;
  }

  private ProductListAdapterNew injectProductListAdapterNew(ProductListAdapterNew instance) 
{
// Receives all three values, and so, like the other data-source adapters, pays for one new service
// chain per instance.
ProductListAdapterNewInjector.injectDataSource(instance, createApiService());ProductListAdapterNewInjector.injectPreferences(instance, sharedPreferencesProvider.get());ProductListAdapterNewInjector.injectPreferencesEditor(instance, editorProvider.get());
    return instance;
  }

  private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
// LanguageActivity gets an AppHelper, while SplashActivity only gets preferences and an editor.
LanguageActivityInjector.injectPreferences(instance, sharedPreferencesProvider.get());LanguageActivityInjector.injectEditor(instance, editorProvider.get());LanguageActivityInjector.injectAppHelper(instance, createApiService());
    return instance;
  }

  public static final class Builder {
    /**
     * Stays null until setAppModule is called, and build rejects a null module.
     */
    private AppModule appModule;

    /**
     * Private, so the only way to get a Builder is DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * The argument goes through Preconditions.checkNotNull before it is stored; calling this again replaces the
     * earlier module.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns this, so calls chain as builder().setAppModule(module).build().
      return this;
    }

    /**
     * Preconditions.checkBuilderRequirement checks that appModule was set before the component is built; the component keeps
     * this one module for all its providers.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Every build call creates a component with its own providers, so two components built from
      // the same module call its provide methods separately.
      return new DaggerAppComponent(appModule);
    }
  }
}
