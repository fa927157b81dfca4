/*
 * Holds one block of remote settings as Gson reads it from JSON: a server address, an app version,
 * contact and policy links, numeric counters, feature switches and ad unit identifiers for several
 * screens and networks. Gson fills the private fields by reflection using the @SerializedName
 * keys, so the JSON key, not the Java name, decides which value lands where. The accessors only
 * read or replace single fields. Nothing here checks, combines or derives values, so callers
 * interpret each flag and identifier themselves.
 */
package com.calrelia.comparephones.data.model;

import com.google.gson.annotations.SerializedName;

public class CommonCodeParam {
    private int id;
    private String pack;

    /**
     * Gson works on the fields themselves rather than on the getters and setters below, so this
     * annotation alone links the field to the server_url key. A key absent from the JSON leaves a
     * String null and an int 0.
     */
    @SerializedName("server_url")
    private String serverUrl;

    /**
     * Stored as an int, so the JSON value must be a whole number or a numeric string. A fraction
     * or non-numeric text makes Gson fail on the whole object rather than on this one field.
     */
    @SerializedName("app_version")
    private int appVersion;

    @SerializedName("admin_mail")
    private String adminMail;

    /**
     * url_privacy and url_terms are kept as raw Strings and are not parsed as URLs, so a malformed
     * value only shows up where a caller opens it.
     */
    @SerializedName("url_privacy")
    private String urlPrivacy;

    @SerializedName("url_terms")
    private String urlTerms;

    /**
     * Both counters are plain ints with no range check, and this class gives no meaning to 0 or to
     * negative values.
     */
    @SerializedName("nbr_open_display_rate")
    private int nbrOpenDisplayRate;

    @SerializedName("nbr_maj_app")
    private int nbrMajApp;

    /**
     * The ...Enable and ...Enabled fields are ints, not booleans. A JSON true or false would not
     * parse into them, so the server must send numbers, and callers decide which numbers count as
     * on.
     */
    @SerializedName("go_to_store_from_notif_enable")
    private int goToStoreFromNotifEnable;

    @SerializedName("ad_display_offer_enable")
    private int adDisplayOfferEnable;

    /**
     * The ad_... String fields hold whatever text the server sends; nothing here splits, validates
     * or defaults them.
     */
    @SerializedName("ad_compare_activity")
    private String adCompareActivity;

    @SerializedName("ad_networks_banner")
    private String adNetworksBanner;

    @SerializedName("ad_native_banner_home")
    private String adNativeBannerHome;

    @SerializedName("ad_on_product_list")
    private String adOnProductList;

    /**
     * The JSON key carries a _v2 suffix that the field name lacks. Changing the annotation, not
     * the field name, is what moves this value to another key.
     */
    @SerializedName("support_us_enabled_v2")
    private int  supportUsEnabled;

    @SerializedName("in_app_review_enabled")
    private int  inAppReviewEnabled;

    @SerializedName("use_navigator")
    private int  useNavigator;

    /**
     * driver is a free String; no set of allowed values is enforced here.
     */
    @SerializedName("driver")
    private String  driver;

    @SerializedName("use_j_soup")
    private int  useJSoup;

    @SerializedName("use_compare_feature")
    private int  useCompareFeature;

    @SerializedName("banner_home_page_ad_mob")
    private String bannerHomePageAdMob;

    @SerializedName("banner_ad_on_product_list_ad_mob")
    private String bannerAdOnProductListAdMob;

    @SerializedName("banner_display_offer_ad_mob")
    private String bannerDisplayOfferAdMob;

    @SerializedName("banner_compare_page_ad_mob")
    private String bannerComparePageAdMob;

    @SerializedName("native_small_banner_home_face")
    private String nativeSmallBannerHomeFace;

    @SerializedName("native_small_banner_display_offer_face")
    private String nativeSmallBannerDisplayOfferFace;

    /**
     * This key and banner_display_offer_face_v2 below are separate JSON entries mapped to separate
     * fields, so each has to be set on the server on its own; folding them into one field would
     * lose one of the values.
     */
    @SerializedName("banner_display_offer_facebook_v2")
    private String bannerDisplayOfferFacebookV2;

    @SerializedName("small_native_compare_activity_facebook")
    private String smallNativeCompareActivityFacebook;

    @SerializedName("banner_ad_on_product_list_facebook")
    private String bannerAdOnProductListFacebook;

    @SerializedName("banner_display_offer_face_v2")
    private String bannerDisplayOfferFaceV2;

    // interstitial
    @SerializedName("display_offer_interstitial_enabled")
    private int displayOfferInterstitialEnabled;
    /**
     * Each interstitial setting comes as a pair: the ..._enabled int just above and this String.
     * The same pairing repeats for the product-by-brand and compare entries. The class does not
     * tie the two together, so a caller may see an identifier whose switch is 0, or the reverse.
     */
    @SerializedName("display_offer_interstitial")
    private String displayOfferInterstitial;

    @SerializedName("product_by_brand_list_interstitial_enabled")
    private int productByBrandListInterstitialEnabled;
    @SerializedName("product_by_brand_list_interstitial")
    private String productByBrandListInterstitial;

    @SerializedName("compare_activity_interstitial_enabled")
    private int compareActivityInterstitialEnabled;
    @SerializedName("compare_activity_interstitial")
    private String compareActivityInterstitial;

    /**
     * Takes all 37 values by position, in field order. Many neighbouring parameters share the type
     * String or int, so a swapped argument still compiles and lands in the wrong field. Gson does
     * not use this constructor: with no no-argument constructor present, it creates the object
     * without running a constructor and then sets the fields by reflection.
     */
    public CommonCodeParam(int id, String pack, String serverUrl, int appVersion, String adminMail, String urlPrivacy, String urlTerms, int nbrOpenDisplayRate, int nbrMajApp, int goToStoreFromNotifEnable, int adDisplayOfferEnable, String adCompareActivity, String adNetworksBanner, String adNativeBannerHome, String adOnProductList, int supportUsEnabled, int inAppReviewEnabled, int useNavigator, String driver, int useJSoup, int useCompareFeature, String bannerHomePageAdMob, String bannerAdOnProductListAdMob, String bannerDisplayOfferAdMob, String bannerComparePageAdMob, String nativeSmallBannerHomeFace, String nativeSmallBannerDisplayOfferFace, String bannerDisplayOfferFacebookV2, String smallNativeCompareActivityFacebook, String bannerAdOnProductListFacebook, String bannerDisplayOfferFaceV2, int displayOfferInterstitialEnabled, String displayOfferInterstitial, int productByBrandListInterstitialEnabled, String productByBrandListInterstitial, int compareActivityInterstitialEnabled, String compareActivityInterstitial) {
        this.id = id;
        this.pack = pack;
        this.serverUrl = serverUrl;
        this.appVersion = appVersion;
        this.adminMail = adminMail;
        this.urlPrivacy = urlPrivacy;
        this.urlTerms = urlTerms;
        this.nbrOpenDisplayRate = nbrOpenDisplayRate;
        this.nbrMajApp = nbrMajApp;
        this.goToStoreFromNotifEnable = goToStoreFromNotifEnable;
        this.adDisplayOfferEnable = adDisplayOfferEnable;
        this.adCompareActivity = adCompareActivity;
        this.adNetworksBanner = adNetworksBanner;
        this.adNativeBannerHome = adNativeBannerHome;
        this.adOnProductList = adOnProductList;
        this.supportUsEnabled = supportUsEnabled;
        this.inAppReviewEnabled = inAppReviewEnabled;
        this.useNavigator = useNavigator;
        this.driver = driver;
        this.useJSoup = useJSoup;
        this.useCompareFeature = useCompareFeature;
        this.bannerHomePageAdMob = bannerHomePageAdMob;
        this.bannerAdOnProductListAdMob = bannerAdOnProductListAdMob;
        this.bannerDisplayOfferAdMob = bannerDisplayOfferAdMob;
        this.bannerComparePageAdMob = bannerComparePageAdMob;
        this.nativeSmallBannerHomeFace = nativeSmallBannerHomeFace;
        this.nativeSmallBannerDisplayOfferFace = nativeSmallBannerDisplayOfferFace;
        this.bannerDisplayOfferFacebookV2 = bannerDisplayOfferFacebookV2;
        this.smallNativeCompareActivityFacebook = smallNativeCompareActivityFacebook;
        this.bannerAdOnProductListFacebook = bannerAdOnProductListFacebook;
        this.bannerDisplayOfferFaceV2 = bannerDisplayOfferFaceV2;
        this.displayOfferInterstitialEnabled = displayOfferInterstitialEnabled;
        this.displayOfferInterstitial = displayOfferInterstitial;
        this.productByBrandListInterstitialEnabled = productByBrandListInterstitialEnabled;
        this.productByBrandListInterstitial = productByBrandListInterstitial;
        this.compareActivityInterstitialEnabled = compareActivityInterstitialEnabled;
        this.compareActivityInterstitial = compareActivityInterstitial;
    }

    /**
     * Getters return the stored value or reference as it is, including null for a String field
     * whose key was missing.
     */
    public String getAdCompareActivity() {
        return adCompareActivity;
    }

    public int getAdDisplayOfferEnable() {
        return adDisplayOfferEnable;
    }

    public String getAdNativeBannerHome() {
        return adNativeBannerHome;
    }

    public String getAdNetworksBanner() {
        return adNetworksBanner;
    }

    public String getAdOnProductList() {
        return adOnProductList;
    }

    public String getAdminMail() {
        return adminMail;
    }

    /**
     * Returns the int parsed from app_version, or 0 if that key was missing from the JSON.
     */
    public int getAppVersion() {
        return appVersion;
    }

    public String getBannerAdOnProductListAdMob() {
        return bannerAdOnProductListAdMob;
    }

    public String getBannerAdOnProductListFacebook() {
        return bannerAdOnProductListFacebook;
    }

    public String getBannerComparePageAdMob() {
        return bannerComparePageAdMob;
    }

    public String getBannerDisplayOfferAdMob() {
        return bannerDisplayOfferAdMob;
    }

    public String getBannerDisplayOfferFaceV2() {
        return bannerDisplayOfferFaceV2;
    }

    public String getBannerDisplayOfferFacebookV2() {
        return bannerDisplayOfferFacebookV2;
    }

    public String getBannerHomePageAdMob() {
        return bannerHomePageAdMob;
    }

    public String getCompareActivityInterstitial() {
        return compareActivityInterstitial;
    }

    public int getCompareActivityInterstitialEnabled() {
        return compareActivityInterstitialEnabled;
    }

    public String getDisplayOfferInterstitial() {
        return displayOfferInterstitial;
    }

    public int getDisplayOfferInterstitialEnabled() {
        return displayOfferInterstitialEnabled;
    }

    public String getDriver() {
        return driver;
    }

    public int getGoToStoreFromNotifEnable() {
        return goToStoreFromNotifEnable;
    }

    /**
     * id is just another parsed field; the class has no equals or hashCode that uses it.
     */
    public int getId() {
        return id;
    }

    public int getInAppReviewEnabled() {
        return inAppReviewEnabled;
    }

    public String getNativeSmallBannerDisplayOfferFace() {
        return nativeSmallBannerDisplayOfferFace;
    }

    public String getNativeSmallBannerHomeFace() {
        return nativeSmallBannerHomeFace;
    }

    public int getNbrMajApp() {
        return nbrMajApp;
    }

    public int getNbrOpenDisplayRate() {
        return nbrOpenDisplayRate;
    }

    public String getPack() {
        return pack;
    }

    public String getProductByBrandListInterstitial() {
        return productByBrandListInterstitial;
    }

    public int getProductByBrandListInterstitialEnabled() {
        return productByBrandListInterstitialEnabled;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getSmallNativeCompareActivityFacebook() {
        return smallNativeCompareActivityFacebook;
    }

    public int getSupportUsEnabled() {
        return supportUsEnabled;
    }

    public String getUrlPrivacy() {
        return urlPrivacy;
    }

    public String getUrlTerms() {
        return urlTerms;
    }

    public int getUseCompareFeature() {
        return useCompareFeature;
    }

    public int getUseJSoup() {
        return useJSoup;
    }

    /**
     * Returns 0 when use_navigator was absent, which is the same as an explicit 0 from the server,
     * so the two cases cannot be told apart here.
     */
    public int getUseNavigator() {
        return useNavigator;
    }

    /**
     * Setters overwrite one field with no validation or notification. The change affects only this
     * in-memory object and would appear in any later Gson serialization of it.
     */
    public void setAdCompareActivity(String adCompareActivity) {
        this.adCompareActivity = adCompareActivity;
    }

    public void setAdDisplayOfferEnable(int adDisplayOfferEnable) {
        this.adDisplayOfferEnable = adDisplayOfferEnable;
    }

    public void setAdNativeBannerHome(String adNativeBannerHome) {
        this.adNativeBannerHome = adNativeBannerHome;
    }

    public void setAdNetworksBanner(String adNetworksBanner) {
        this.adNetworksBanner = adNetworksBanner;
    }

    public void setAdOnProductList(String adOnProductList) {
        this.adOnProductList = adOnProductList;
    }

    public void setAdminMail(String adminMail) {
        this.adminMail = adminMail;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setBannerAdOnProductListAdMob(String bannerAdOnProductListAdMob) {
        this.bannerAdOnProductListAdMob = bannerAdOnProductListAdMob;
    }

    public void setBannerAdOnProductListFacebook(String bannerAdOnProductListFacebook) {
        this.bannerAdOnProductListFacebook = bannerAdOnProductListFacebook;
    }

    public void setBannerComparePageAdMob(String bannerComparePageAdMob) {
        this.bannerComparePageAdMob = bannerComparePageAdMob;
    }

    public void setBannerDisplayOfferAdMob(String bannerDisplayOfferAdMob) {
        this.bannerDisplayOfferAdMob = bannerDisplayOfferAdMob;
    }

    public void setBannerDisplayOfferFaceV2(String bannerDisplayOfferFaceV2) {
        this.bannerDisplayOfferFaceV2 = bannerDisplayOfferFaceV2;
    }

    public void setBannerDisplayOfferFacebookV2(String bannerDisplayOfferFacebookV2) {
        this.bannerDisplayOfferFacebookV2 = bannerDisplayOfferFacebookV2;
    }

    public void setBannerHomePageAdMob(String bannerHomePageAdMob) {
        this.bannerHomePageAdMob = bannerHomePageAdMob;
    }

    public void setCompareActivityInterstitial(String compareActivityInterstitial) {
        this.compareActivityInterstitial = compareActivityInterstitial;
    }

    public void setCompareActivityInterstitialEnabled(int compareActivityInterstitialEnabled) {
        this.compareActivityInterstitialEnabled = compareActivityInterstitialEnabled;
    }

    public void setDisplayOfferInterstitial(String displayOfferInterstitial) {
        this.displayOfferInterstitial = displayOfferInterstitial;
    }

    public void setDisplayOfferInterstitialEnabled(int displayOfferInterstitialEnabled) {
        this.displayOfferInterstitialEnabled = displayOfferInterstitialEnabled;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setGoToStoreFromNotifEnable(int goToStoreFromNotifEnable) {
        this.goToStoreFromNotifEnable = goToStoreFromNotifEnable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInAppReviewEnabled(int inAppReviewEnabled) {
        this.inAppReviewEnabled = inAppReviewEnabled;
    }

    public void setNativeSmallBannerDisplayOfferFace(String nativeSmallBannerDisplayOfferFace) {
        this.nativeSmallBannerDisplayOfferFace = nativeSmallBannerDisplayOfferFace;
    }

    public void setNativeSmallBannerHomeFace(String nativeSmallBannerHomeFace) {
        this.nativeSmallBannerHomeFace = nativeSmallBannerHomeFace;
    }

    public void setNbrMajApp(int nbrMajApp) {
        this.nbrMajApp = nbrMajApp;
    }

    public void setNbrOpenDisplayRate(int nbrOpenDisplayRate) {
        this.nbrOpenDisplayRate = nbrOpenDisplayRate;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setProductByBrandListInterstitial(String productByBrandListInterstitial) {
        this.productByBrandListInterstitial = productByBrandListInterstitial;
    }

    public void setProductByBrandListInterstitialEnabled(int productByBrandListInterstitialEnabled) {
        this.productByBrandListInterstitialEnabled = productByBrandListInterstitialEnabled;
    }

    /**
     * A replacement serverUrl is not checked for form, so an empty or malformed string is stored
     * as given.
     */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setSmallNativeCompareActivityFacebook(String smallNativeCompareActivityFacebook) {
        this.smallNativeCompareActivityFacebook = smallNativeCompareActivityFacebook;
    }

    public void setSupportUsEnabled(int supportUsEnabled) {
        this.supportUsEnabled = supportUsEnabled;
    }

    public void setUrlPrivacy(String urlPrivacy) {
        this.urlPrivacy = urlPrivacy;
    }

    public void setUrlTerms(String urlTerms) {
        this.urlTerms = urlTerms;
    }

    /**
     * useCompareFeature, useJSoup and useNavigator are independent ints. Setting one leaves the
     * others as they were, so any combination of them is up to the caller.
     */
    public void setUseCompareFeature(int useCompareFeature) {
        this.useCompareFeature = useCompareFeature;
    }

    public void setUseJSoup(int useJSoup) {
        this.useJSoup = useJSoup;
    }

    public void setUseNavigator(int useNavigator) {
        this.useNavigator = useNavigator;
    }
}
