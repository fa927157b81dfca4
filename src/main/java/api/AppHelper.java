/*
 * Declares the app's HTTP endpoints for Retrofit, each returning an RxJava Observable that emits
 * the decoded wrapper: ResponseObject for single results and ResponseArray for lists. GET calls
 * send their parameters as query strings, the FormUrlEncoded POSTs as form fields, and the two
 * user calls send a User as the request body through Retrofit's converter.
 */
package api;

import com.calrelia.comparephones.data.model.InitData;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.data.model.datamodel.User;
import com.calrelia.comparephones.webservice.response.ResponseArray;
import com.calrelia.comparephones.webservice.response.ResponseObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's web service (Retrofit + RxJava 2). Paths are relative to the base URL setting
 * {@code R.string.server_url}.
 */
public interface AppHelper {

    @GET("api/init")
    Observable<ResponseObject<InitData>> getInitData(@Query("pack") String pack, @Query("country") String country);

    /**
     * isActive goes out as an int form field, not a boolean.
     */
    @FormUrlEncoded
    @POST("api/notification/disable")
    Observable<ResponseObject<Object>> disableNotification(@Field("gcm_regid") String token, @Field("is_active") int isActive);

    @FormUrlEncoded
    @POST("api/notification/opened")
    Observable<ResponseObject<Object>> sendNotificationOpened(@Field("gcm_regid") String token, @Field("nbr_open") int nbrOpen);

    @POST("api/users/token")
    Observable<ResponseObject<Object>> registerToken(@Body User user);

    @POST("api/users/update")
    Observable<ResponseObject<Object>> updateUser(@Body User user);

    /**
     * brandId fills the {brandId} path segment, while page and size select the slice of results.
     */
    @GET("api/brands/{brandId}/products")
    Observable<ResponseArray<ProductCompare>> getProductsByBrand(@Path("brandId") int brandId, @Query("page") int page, @Query("size") int size);

    @GET("api/compare-products/search")
    Observable<ResponseArray<ProductCompare>> searchCompareProducts(@Query("query") String query);

    /**
     * ProductListActivity calls this with its current page and a page size read from preferences.
     */
    @GET("api/offers")
    Observable<ResponseArray<Product>> getOffers(@Query("query") String query, @Query("page") int page, @Query("size") int size);
}
