/*
 * Dagger module giving the app component its shared objects: preferences and an editor, resources,
 * Gson, and the network stack. An OkHttp client with a disk cache feeds Retrofit, which decodes
 * JSON with that Gson, returns RxJava 2 types, and implements the AppHelper interface the
 * presenters call.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.google.gson.Gson;

import java.io.File;

import api.AppHelper;
import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What the app component hands out. The web service's base URL is the setting R.string.server_url.
 */
@Module
public class AppModule {

    private final ConApplication application;

    public AppModule(ConApplication application) {
        this.application = application;
    }

    @Provides
    public ConApplication provideApplication() {
        return application;
    }

    @Provides
    public SharedPreferences provideSharedPreferences(ConApplication application) {
        return application.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
    }

    @Provides
    public SharedPreferences.Editor provideEditor(SharedPreferences preferences) {
        // Unscoped, so each injection gets a fresh editor; its changes need commit or apply to
        // take effect.
        return preferences.edit();
    }

    @Provides
    public Resources provideResources(ConApplication application) {
        return application.getResources();
    }

    @Provides
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    public Cache provideCache(ConApplication application) {
        // Responses are cached in an http folder under the cache directory, capped at 10 * 1024 *
        // 1024 bytes, that is 10 MiB.
        return new Cache(new File(application.getCacheDir(), "http"), 10 * 1024 * 1024);
    }

    @Provides
    public OkHttpClient provideHttpClient(Cache cache, ConApplication application) {
        return new OkHttpClient.Builder().cache(cache).build();
    }

    @Provides
    public Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        // Retrofit rejects a base URL whose path does not end in a slash, so the server_url string
        // must end with one.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.server_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    public AppHelper provideApiService(Retrofit retrofit) {
        return retrofit.create(AppHelper.class);
    }
}
