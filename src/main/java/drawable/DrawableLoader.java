package drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
  /** Set to false once AppCompat loading has failed with a NoClassDefFoundError. */
  private static volatile boolean useAppCompatLoading = true;

  /**
   * Returns the Drawable with the given resId using the given Context's resources and theme.
   *
   * @param context A context whose resources reference is used to load the Drawable.
   * @param resId The id of the resource to load.
   * @param theme An optional theme to use when loading the Drawable.
   */
  public static Drawable getDrawable(final Context context, int resId, Resources.Theme theme) {
    // Both roles use one context, so an IllegalStateException always matches packages and is
    // rethrown.
    return loadDrawable(context, context, resId, theme);
  }

  /**
   * Returns the Drawable with the given resId using the given targetContext's resources and theme.
   *
   * @param context A context whose package name is compared with targetContext's when loading fails.
   * @param targetContext A context whose resources and theme are used to load the Drawable.
   * @param resId The id of the resource to load.
   */
  public static Drawable getDrawableForContext(
      final Context context, Context targetContext, int resId) {
    // Without a theme, the compat fallback uses targetContext's own theme.
    return loadDrawable(context, targetContext, resId, null /*theme*/);
  }

  private static Drawable loadDrawable(final Context context, Context targetContext, int resId,
      Resources.Theme theme) {
    try {
      // Once cleared, every later call goes straight to ResourcesCompat loading.
      if (useAppCompatLoading) {
        return loadAppCompatDrawable(targetContext, resId, theme);
      }
    } catch (NoClassDefFoundError e) {
      // AppCompat loading is unavailable; use ResourcesCompat loading from now on.
      useAppCompatLoading = false;
    } catch (IllegalStateException e) {
      // Rethrow when both contexts belong to the same package.
      if (context.getPackageName().equals(targetContext.getPackageName())) {
        // Same-package failures are not a cross-package resource problem, so the caller sees them.
        throw e;
      }
      // Otherwise load the Drawable directly from the target context.
      return androidx.core.content.ContextCompat.getDrawable(targetContext, resId);
    } catch (Resources.NotFoundException e) {
      // Fall through and try again with compat Drawable loading.
    }

    // Reached after NotFoundException, after the first NoClassDefFoundError, or when AppCompat
    // loading is off. A null theme falls back to targetContext's theme.
    return loadResourcesCompatDrawable(targetContext, resId, theme != null ? theme : targetContext.getTheme());
  }

  private static Drawable loadResourcesCompatDrawable(Context context, int resId, Resources.Theme theme) {
    // Get drawable for the given resId.
    return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
  }

  private static Drawable loadAppCompatDrawable(Context context, int resId, Resources.Theme theme) {
    // Wraps the context only when a theme is supplied.
    Context themedContext = theme != null ? new androidx.appcompat.view.ContextThemeWrapper(context, theme) : context;
    // Get drawable for the given resId.
    return androidx.appcompat.content.res.AppCompatResources.getDrawable(themedContext, resId);
  }
}
