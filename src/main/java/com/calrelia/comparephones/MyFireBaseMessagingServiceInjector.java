/*
 * Static setters for the service's three @Inject fields, one per field. They write the
 * package-private fields directly, so this class has to sit in the service's package.
 */
package com.calrelia.comparephones;

import android.content.SharedPreferences;

import api.AppHelper;

public final class MyFireBaseMessagingServiceInjector {

  public static void injectEditor(MyFireBaseMessagingService instance, SharedPreferences.Editor editor) {
    instance.editor = editor;
  }

  public static void injectWebService(MyFireBaseMessagingService instance, AppHelper webService) {
    instance.webService = webService;
  }

  public static void injectPreferences(MyFireBaseMessagingService instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
