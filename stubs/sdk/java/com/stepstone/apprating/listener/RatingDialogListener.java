// Stand-in for the rating dialog library's listener (not served): the activity that shows the dialog implements it.
package ratelistener;

public interface RateDialogListener {

    void onPositiveButtonClicked(int rate, String content);

    void onNegativeButtonClicked();

    void onNeutralButtonClicked();
}
