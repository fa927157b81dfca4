/*
 * Handles Firebase Cloud Messaging callbacks. Each message injects the service's fields from the
 * application component and adds one to a counter in preferences; once the counter reaches 50 it
 * reports to the server. It then shows a product notification. If the payload asks for display,
 * the product comes from the payload; otherwise it is a random database row, deleted after use, or
 * the first AppUtils product. onNewToken keeps the new and previous tokens and registers them.
 */
package com.calrelia.comparephones;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.calrelia.comparephones.data.dao.ProductDao;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.datamodel.User;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.webservice.response.ResponseObject;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import api.AppHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import rx.ResultObserver;
import util.AppConfig;
import util.AppUtils;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    /**
     * The platform, not Dagger, creates this service, so these fields are filled by inject() at
     * the start of each callback and are null before that call.
     */
    @Inject
    SharedPreferences preferences;
    @Inject
    SharedPreferences.Editor editor;
    @Inject
    AppHelper webService;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("myDebug", "onMessageReceived");

        ((ConApplication) getApplication()).getAppComponent().inject(this);

        Product product = null;
        Product receivedProduct = null;

        // Product sent with the message, if any
        String productJson = remoteMessage.getData().get("product");
        String displayNotification = remoteMessage.getData().get("display_notification");

        //Count received notifications
        editor.putInt("nbr_open_notification", preferences.getInt("nbr_open_notification", 0) + 1);
        editor.apply();
        // apply() updates the in-memory preferences at once, so this read already sees the new
        // count. Nothing here resets the counter, so every message from the 50th onward sends the
        // report again.
        if (preferences.getInt("nbr_open_notification", 0) >= 50) {
            // The reply is unused; the call only notifies the server, sending the stored token, or
            // an empty string if none was saved.
            webService.sendNotificationOpened(preferences.getString("fcm_token", ""), 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<ResponseObject<Object>>() {
                        @Override
                        public void onResult(ResponseObject<Object> responseObject) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        if (productJson != null) {
            receivedProduct = new Gson().fromJson(productJson, new TypeToken<Product>() {
            }.getType());
        }

        // Calling equalsIgnoreCase on the literal gives false for a null flag. So a payload
        // product is shown only when "display_notification" is yes in any letter case; otherwise
        // the local fallback is used.
        if (receivedProduct != null && "yes".equalsIgnoreCase(displayNotification)) {
            showProductNotification(this, receivedProduct);
        } else {

            ProductDao productDao = AppConfig.getDatabase(getApplicationContext()).productDao();

            if (AppConfig.isDatabaseAvailable()) {
                product = productDao.getRandomProduct();
            } else {
                // Used when the database is unavailable; a null list means no notification is
                // shown, and only the first product is used.
                List<Product> products = AppUtils.getNotificationProducts(this);
                if (products != null) {
                    product = products.get(0);
                }
            }

            // The row is deleted only on the database path, so it cannot be drawn again; the
            // AppUtils list is left unchanged.
            if (product != null) {
                if (AppConfig.isDatabaseAvailable()) {
                    productDao.delete(product);
                }
                showProductNotification(this, product);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        ((ConApplication) getApplication()).getAppComponent().inject(this);
        // The old token must be copied before the new one overwrites it; swapping these two lines
        // would store the new token as the old one.
        editor.putString("old_fcm_token", preferences.getString("fcm_token", ""));
        editor.putString("fcm_token", token);
        editor.apply();

        Log.i("myDebug", "new idGCM received");

        // Reads back through preferences, which apply() has already updated in memory, so the User
        // carries the new token and the previous one.
        User user = new User(preferences.getString("fcm_token", ""), preferences.getString("old_fcm_token", ""), getResources().getString(R.string.lang), String.valueOf(AppUtils.getAppVersionCode(this)), AppUtils.getDeviceId(this));

        webService.registerToken(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ResponseObject>() {
                    @Override
                    public void onResult(ResponseObject responseObject) {
                        Log.i("myDebug", "response" + responseObject.isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("myDebug", "onError MyFirebaseMessagingService");
                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }

    public void showProductNotification(Context context, Product product) {

        AppUtils.setNotificationState(context, 1);

        SharedPreferences preferences = context.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("notification_product", new Gson().toJson(product));
        editor.apply();

        String[] titleNames = {"message_title_1", "message_title_2", "message_title_3", "message_title_4"};
        Random r = new Random();
        // Example: nextInt(4) gives a value from 0 to 3, so 2 picks "message_title_3". The key is
        // later resolved to a string resource by name for the title, and it is also passed as an
        // extra.
        String messageTitle = titleNames[r.nextInt(titleNames.length)];


        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels are required from Android O; creating a channel whose id already exists adds no
        // duplicate, so repeating this on every notification still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("channel-cellphone-01", "Channel cellphoneName", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(context, DisplayOfferWithNativeBannedAd.class);
        intent.putExtra("product", product);
        intent.putExtra("from_notification", true);
        intent.putExtra("message_title", messageTitle);
        // If the activity is already on top, it is reused and gets this intent through
        // onNewIntent; otherwise the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with this product's. Android S and later require an explicit mutability flag, hence
        // FLAG_MUTABLE there.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder;
        // Names longer than 70 characters are cut to their first 70, so an 85-character name shows
        // 70 characters. The "..." and the text after it are appended to every name, however
        // short.
        builder = new NotificationCompat.Builder(context, "channel-cellphone-01").
                setAutoCancel(true).
                setContentTitle(context.getString(context.getResources().getIdentifier(messageTitle, "string", context.getPackageName())) + "🔥🔥🔥").
                setStyle(new NotificationCompat.BigTextStyle().bigText((product.getName().length() > 70 ? product.getName().substring(0, 70) : product.getName()) + "...\uD83D\uDC4C" + "\n\n" + context.getString(R.string.action_message))).
                setContentText(product.getStore().replace("Amz_new", "amazon").toUpperCase()).
                setSmallIcon(R.mipmap.ic_launcher_round).
                setContentIntent(resultPendingIntent);

        // The fixed id 0 makes each new product notification replace the previous one instead of
        // stacking.
        notificationManager.notify(0, builder.build());

    }

}
