/*
 * Decodes a Drawable into a Resource by wrapping it unchanged. Every source and option set is
 * accepted, and the requested width and height are ignored.
 */
package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

/** A simple class for decoding {@link android.graphics.drawable.Drawable}s. */
public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Override
  public boolean handles(Drawable source, Options options) {
    return true;
  }

  @Override
  public Resource<Drawable> decode(
          Drawable source, int width, int height, Options options) {
    // A null source gives a null Resource instead of a wrapper.
    return FixedDrawableResource.create(source);
  }
}
