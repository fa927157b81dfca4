package drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

/**
 * A drawable wrapper that implements {@link Resource} and {@link Initializable} to
 * make loading, transforming, and re-using {@link Drawable}s easier.
 *
 * @param <T> The specific {@link Drawable} subclass that this class wraps.
 */
public abstract class DrawableResource<T extends Drawable>
    implements Resource<T>, Initializable {
  protected final T drawable;

  public DrawableResource(T drawable) {
    // Null drawables are rejected at construction.
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @Override
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // Drawables without a constant state are returned as the same shared instance, so state
    // changes affect every caller.
    if (constantState == null) {
      return drawable;
    } else {
      // Each call returns a new Drawable created from the constant state.
      return (T) constantState.newDrawable();
    }
  }

  @Override
  public void initialize() {
    final Bitmap bitmap;
    // Only bitmap drawables and gif first frames are prepared; other types return early.
    if (drawable instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) drawable).getBitmap();
    } else if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
      bitmap = ((com.bumptech.glide.load.resource.gif.GifDrawable) drawable).getFirstFrame();
    } else {
      return;
    }
    // Prepare the underlying bitmap for drawing ahead of time.
    bitmap.prepareToDraw();
  }
}
