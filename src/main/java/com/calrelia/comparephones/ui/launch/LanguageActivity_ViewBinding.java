/*
 * Looks up the five views of the language screen and assigns them to the activity's fields, either
 * in the activity's window or in a given root view. unbind nulls the same fields and can run only
 * once per binding object.
 */
package com.calrelia.comparephones.ui.launch;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;
import com.google.android.material.card.MaterialCardView;

public class LanguageActivity_ViewBinding implements Unbinder {
    private LanguageActivity target;

    @UiThread
    public LanguageActivity_ViewBinding(LanguageActivity target) {
        // Uses the window's decor view as the search root, so it only finds the views once the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type stops binding here, and the quoted field name
        // identifies the failing field in the error.
        target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
        target.tvArabic = Utils.findRequiredViewAsType(source, R.id.tv_arabic, "field 'tvArabic'", TextView.class);
        target.cvEnglish = Utils.findRequiredViewAsType(source, R.id.cv_english, "field 'cvEnglish'", MaterialCardView.class);
        target.cvArabic = Utils.findRequiredViewAsType(source, R.id.cv_arabic, "field 'cvArabic'", MaterialCardView.class);
        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
    }

    @Override
    public void unbind() {
        LanguageActivity target = this.target;
        // The reference is cleared before the fields are nulled, so a repeated unbind call fails
        // here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEnglish = null;
        target.tvArabic = null;
        target.cvEnglish = null;
        target.cvArabic = null;
        target.btnApply = null;
    }
}
