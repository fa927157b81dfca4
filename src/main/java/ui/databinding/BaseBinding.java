/*
 * Abstract ViewDataBinding base that holds a bindable Product reference and one non-null
 * FrameLayout container, which a subclass constructor supplies after inflating its layout.
 */
package ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
  @Bindable
  protected com.calrelia.comparephones.data.model.Product mProduct;

  @NonNull
  public final android.widget.FrameLayout container;

  protected BaseBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull android.widget.FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }
}
