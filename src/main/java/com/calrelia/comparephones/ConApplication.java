/*
 * Sets up process-wide state at start: it loads secondary dex files, builds the Dagger component
 * that the service and adapters inject from through getAppComponent(), gives non-main processes
 * their own WebView data directory, and asks Google Play services to update the security provider
 * in the background, then initialises a TLSv1.2 SSLContext once that update succeeds.
 */
package com.calrelia.comparephones;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import javax.net.ssl.SSLContext;

import component.AppComponent;
import component.DaggerAppComponent;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.security.ProviderInstaller;

import di.AppModule;
import util.AppConfig;

public class ConApplication extends MultiDexApplication {

    /**
     * Null until onCreate runs, so anything that injects from it must run after the application is
     * created.
     */
    AppComponent appComponent;

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext so classes in secondary dex files can load before onCreate
        // runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.setContext(this);

        //Dagger
        appComponent = DaggerAppComponent.builder().setAppModule(new AppModule(this)).build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            // From Android P, processes cannot share one WebView data directory, so each non-main
            // process uses its own name as the suffix; this must be set before WebView is first
            // used in that process.
            if (!getPackageName().equals(processName)) {
                // Give the WebView of every other process its own data directory
                WebView.setDataDirectorySuffix(processName);
            }
        }

        ProviderInstaller.installIfNeededAsync(getApplicationContext(), new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstallFailed(int resultCode, Intent response) {

            }

            @Override
            public void onProviderInstalled() {
                // Make sure TLSv1.2 is usable once the initializer is done
                try {
                    SSLContext sslContext=SSLContext.getInstance("TLSv1.2");
                    sslContext.init(null,null,null);
                    sslContext.createSSLEngine();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


}
