/*
 * Connects each of the twenty buttons in FireBaseAddEventsActivity to its matching handler, and
 * detaches them later. The constructor finds each button by id inside the source view and keeps it
 * in a field. It then sets a debouncing click listener that calls the target's btnN method. unbind
 * goes through the same twenty views, clears their listeners and drops every reference.
 * Construction only succeeds if all twenty ids are present, because each lookup throws when its
 * view is absent.
 */
package com.calrelia.comparephones.util;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;

public class FireBaseAddEventsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and uses that null to refuse
   * a second call.
   */
  private FireBaseAddEventsActivity target;

  /**
   * Each btnNView is kept only so unbind can later remove the listener it was given; the listeners
   * reach the activity through the final constructor parameter, not through these fields.
   */
  private View btn1View;
  private View btn2View;
  private View btn3View;
  private View btn4View;
  private View btn5View;
  private View btn6View;
  private View btn7View;
  private View btn8View;
  private View btn9View;
  private View btn10View;
  private View btn11View;
  private View btn12View;
  private View btn13View;
  private View btn14View;
  private View btn15View;
  private View btn16View;
  private View btn17View;
  private View btn18View;
  private View btn19View;
  private View btn20View;

  /**
   * For an activity, the whole window is searched for the buttons through its decor view.
   */
  public FireBaseAddEventsActivity_ViewBinding(FireBaseAddEventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it, so each listener holds its
   * own reference to the activity.
   */
  public FireBaseAddEventsActivity_ViewBinding(final FireBaseAddEventsActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup, and each result is copied to its own field before the
    // next lookup overwrites it.
    View view;
    // If R.id.btn1 is missing, findRequiredView throws with "method 'btn1'" in its message, so a
    // layout that lacks any button fails at bind time and not at the first click.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'btn1'");
    btn1View = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1();
      }
    });
    // Buttons 2 to 20 repeat the same three steps with their own id, field and handler; the order
    // of lookups only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.btn2, "method 'btn2'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'btn3'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'btn4'");
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn4();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "method 'btn5'");
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "method 'btn6'");
    btn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn6();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn7, "method 'btn7'");
    btn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn7();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn8, "method 'btn8'");
    btn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn8();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn9, "method 'btn9'");
    btn9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn9();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn10, "method 'btn10'");
    btn10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn10();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn11, "method 'btn11'");
    btn11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn11();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn12, "method 'btn12'");
    btn12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn12();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn13, "method 'btn13'");
    btn13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn13();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn14, "method 'btn14'");
    btn14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn14();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn15, "method 'btn15'");
    btn15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn15();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn16, "method 'btn16'");
    btn16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn16();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn17, "method 'btn17'");
    btn17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn17();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn18, "method 'btn18'");
    btn18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn18();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn19, "method 'btn19'");
    btn19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn19();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn20, "method 'btn20'");
    btn20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn20();
      }
    });
  }

  /**
   * target is already null while the listeners are removed, which causes no problem because the
   * listeners use their own captured reference.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener stops a later tap from reaching the activity through the captured
    // target; nulling the field drops this object's hold on the view.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
    btn6View.setOnClickListener(null);
    btn6View = null;
    btn7View.setOnClickListener(null);
    btn7View = null;
    btn8View.setOnClickListener(null);
    btn8View = null;
    btn9View.setOnClickListener(null);
    btn9View = null;
    btn10View.setOnClickListener(null);
    btn10View = null;
    btn11View.setOnClickListener(null);
    btn11View = null;
    btn12View.setOnClickListener(null);
    btn12View = null;
    btn13View.setOnClickListener(null);
    btn13View = null;
    btn14View.setOnClickListener(null);
    btn14View = null;
    btn15View.setOnClickListener(null);
    btn15View = null;
    btn16View.setOnClickListener(null);
    btn16View = null;
    btn17View.setOnClickListener(null);
    btn17View = null;
    btn18View.setOnClickListener(null);
    btn18View = null;
    btn19View.setOnClickListener(null);
    btn19View = null;
    btn20View.setOnClickListener(null);
    btn20View = null;
  }
}
