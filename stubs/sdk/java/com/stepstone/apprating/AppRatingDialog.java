// Stand-in for the app-rating library (not served): a dialog with a title, a description, five stars and the
// note of the chosen star count; its buttons call the hosting activity's RatingDialogListener. No comment box.
package com.stepstone.apprating;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.List;

import com.stepstone.apprating.listener.RatingDialogListener;

public class AppRatingDialog extends AlertDialog {

    AppRatingDialog(Activity activity, Builder builder) {
        super(activity);
        RatingDialogListener listener = (RatingDialogListener) activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, 0);
        addText(root, builder.title, builder.titleTextColor);
        addText(root, builder.description, builder.descriptionTextColor);
        RatingBar stars = new RatingBar(activity);
        stars.setNumStars(5);
        stars.setStepSize(1);
        stars.setRating(builder.defaultRating);
        if (builder.starColor != 0) {
            stars.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, builder.starColor)));
        }
        root.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView note = addText(root, noteFor(builder.noteDescriptions, builder.defaultRating), builder.noteDescriptionTextColor);
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> note.setText(noteFor(builder.noteDescriptions, (int) rating)));
        setView(root);
        // Only a positive and a negative button are added, so this stub never calls
        // onNeutralButtonClicked, unlike the library, whose neutral button reports through it.
        setButton(BUTTON_POSITIVE, builder.positiveButtonText,
                (dialog, which) -> listener.onPositiveButtonClicked((int) stars.getRating(), ""));
        setButton(BUTTON_NEGATIVE, builder.negativeButtonText, (dialog, which) -> listener.onNegativeButtonClicked());
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    private static TextView addText(LinearLayout root, String text, int colorRes) {
        Context context = root.getContext();
        TextView view = new TextView(context);
        view.setText(text);
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(context, colorRes));
        }
        root.addView(view);
        return view;
    }

    private static String noteFor(List<String> notes, int rating) {
        return notes != null && rating >= 1 && rating <= notes.size() ? notes.get(rating - 1) : "";
    }

    public static class Builder {

        private String positiveButtonText;
        private String negativeButtonText;
        private List<String> noteDescriptions;
        private int defaultRating;
        private String title;
        private String description;
        private int starColor;
        private int noteDescriptionTextColor;
        private int titleTextColor;
        private int descriptionTextColor;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder setPositiveButtonText(String text) {
            positiveButtonText = text;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            negativeButtonText = text;
            return this;
        }

        public Builder setNoteDescriptions(List<String> notes) {
            noteDescriptions = notes;
            return this;
        }

        public Builder setDefaultRating(int rating) {
            defaultRating = rating;
            return this;
        }

        public Builder setTitle(String text) {
            title = text;
            return this;
        }

        public Builder setDescription(String text) {
            description = text;
            return this;
        }

        /** There is no comment box: the content passed to the listener is always "". */
        public Builder setCommentInputEnabled(boolean enabled) {
            return this;
        }

        public Builder setStarColor(int colorRes) {
            starColor = colorRes;
            return this;
        }

        public Builder setNoteDescriptionTextColor(int colorRes) {
            noteDescriptionTextColor = colorRes;
            return this;
        }

        public Builder setTitleTextColor(int colorRes) {
            titleTextColor = colorRes;
            return this;
        }

        public Builder setDescriptionTextColor(int colorRes) {
            descriptionTextColor = colorRes;
            return this;
        }

        /** The comment colours below have no box to apply to. */
        public Builder setHintTextColor(int colorRes) {
            return this;
        }

        public Builder setCommentTextColor(int colorRes) {
            return this;
        }

        public Builder setCommentBackgroundColor(int colorRes) {
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** The activity must implement RatingDialogListener. */
        public AppRatingDialog create(Activity activity) {
            return new AppRatingDialog(activity, this);
        }
    }
}
