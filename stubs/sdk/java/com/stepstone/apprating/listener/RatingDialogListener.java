// Stand-in for the app-rating library's listener (not served): the activity that shows the dialog implements it.
package com.stepstone.apprating.listener;

public interface RatingDialogListener {

    void onPositiveButtonClicked(int rate, String content);

    void onNegativeButtonClicked();

    void onNeutralButtonClicked();
}
