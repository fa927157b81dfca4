/*
 * Wraps an already-built Drawable as a Resource that needs no cleanup, so recycle does nothing.
 */
package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Wraps a {@link Drawable}.
 *
 * @see DrawableResource
 */
final class FixedDrawableResource extends DrawableResource<Drawable> {
  private FixedDrawableResource(Drawable drawable) {
    super(drawable);
  }

  static Resource<Drawable> create(Drawable drawable) {
    if (drawable != null) {
      return new FixedDrawableResource(drawable);
    } else {
      return null;
    }
  }

  @Override
  public Class<Drawable> getResourceClass() {
    // Reports the wrapped object's runtime class rather than Drawable itself, so a BitmapDrawable
    // is reported as BitmapDrawable.
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Estimates bytes as four per intrinsic pixel; for example 100 by 50 gives 20000. A zero or
    // negative product is raised to 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
