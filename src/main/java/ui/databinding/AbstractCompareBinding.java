package ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.data.model.ProductCompare;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the compare screen's view references and the two products being compared. Every view field
 * is final and set only in the constructor; subclasses decide how the products reach the views.
 */
public abstract class AbstractCompareBinding extends ViewDataBinding {

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    public final AppBarLayout appBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView ratingText;

    public final TextView batteryText;

    public final TextView cameraText;

    /**
     * The shimmer layout and both cards are exposed as is; nothing here starts or stops the
     * shimmer.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public final TextView ramText;

    public final TextView storageText;

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final TextView osText;

    public final TextView chipsetText;

    public final TextView displayText;

    public final TextView networkText;

    public final TextView weightText;

    public final TextView dimensionText;

    public final TextView sensorText;

    public final TextView usbText;

    /**
     * The five guidelines only carry layout positions; no data is written to them in this class.
     */
    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final Guideline guidelineCenter;

    public final Guideline guidelineTop;

    public final Guideline guidelineBottom;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextView batteryLabel;

    public final TextView chargingText;

    public final TextView wirelessText;

    public final TextView bluetoothText;

    public final TextView wifiText;

    public final TextView nfcText;

    public final TextView gpsText;

    public final TextView audioText;

    public final TextView headphoneText;

    public final TextView sdText;

    public final TextView sensorsText;

    public final TextView colorsText;

    public final TextView modelText;

    public final TextView launchText;

    public final TextView priceLabel;

    public final TextView scoreText;

    public final TextView ratingLabel;

    public final TextView brandText;

    public final TextView nameText;

    public final TextView yearText;

    public final RelativeLayout firstRow;

    public final RelativeLayout secondRow;

    public final TextView headerText;

    public final TextView footerText;

    public final TextView noteText;

    public final TextView summaryText;

    public final NestedScrollView scrollView;

    public final TableLayout specTable;

    /**
     * Both products stay null until their setter runs; the constructor never assigns them.
     */
    protected ProductCompare firstProduct;

    protected ProductCompare secondProduct;

    /**
     * Arguments are stored by position, and most are TextView, so passing two of them in swapped
     * order still compiles but puts each value in the wrong view. Keep every call site in exactly
     * this order.
     */
    protected AbstractCompareBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final LinearLayout layoutFirst, final LinearLayout layoutSecond, final LinearLayout layoutThird, final AppBarLayout appBar,
            final TextView titleText, final TextView subtitleText, final TextView priceText, final TextView ratingText, final TextView batteryText, final TextView cameraText,
            final ShimmerFrameLayout shimmerLayout, final TextView ramText, final TextView storageText, final MaterialCardView firstCard, final MaterialCardView secondCard,
            final TextView osText, final TextView chipsetText, final TextView displayText, final TextView networkText, final TextView weightText, final TextView dimensionText,
            final TextView sensorText, final TextView usbText, final Guideline guidelineStart, final Guideline guidelineEnd, final Guideline guidelineCenter,
            final Guideline guidelineTop, final Guideline guidelineBottom, final ImageView firstImage, final ImageView secondImage, final TextView batteryLabel, final TextView chargingText,
            final TextView wirelessText, final TextView bluetoothText, final TextView wifiText, final TextView nfcText, final TextView gpsText, final TextView audioText,
            final TextView headphoneText, final TextView sdText, final TextView sensorsText, final TextView colorsText, final TextView modelText, final TextView launchText,
            final TextView priceLabel, final TextView scoreText, final TextView ratingLabel, final TextView brandText, final TextView nameText, final TextView yearText,
            final RelativeLayout firstRow, final RelativeLayout secondRow, final TextView headerText, final TextView footerText, final TextView noteText,
            final TextView summaryText, final NestedScrollView scrollView, final TableLayout specTable) {
        // localFieldCount goes to the base unchanged; this class does not adjust it.
        super(bindingComponent, root, localFieldCount);
        // No argument is checked, so a null reference is stored as is; nothing here rejects it.
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.batteryText = batteryText;
        this.cameraText = cameraText;
        this.shimmerLayout = shimmerLayout;
        this.ramText = ramText;
        this.storageText = storageText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.osText = osText;
        this.chipsetText = chipsetText;
        this.displayText = displayText;
        this.networkText = networkText;
        this.weightText = weightText;
        this.dimensionText = dimensionText;
        this.sensorText = sensorText;
        this.usbText = usbText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.batteryLabel = batteryLabel;
        this.chargingText = chargingText;
        this.wirelessText = wirelessText;
        this.bluetoothText = bluetoothText;
        this.wifiText = wifiText;
        this.nfcText = nfcText;
        this.gpsText = gpsText;
        this.audioText = audioText;
        this.headphoneText = headphoneText;
        this.sdText = sdText;
        this.sensorsText = sensorsText;
        this.colorsText = colorsText;
        this.modelText = modelText;
        this.launchText = launchText;
        this.priceLabel = priceLabel;
        this.scoreText = scoreText;
        this.ratingLabel = ratingLabel;
        this.brandText = brandText;
        this.nameText = nameText;
        this.yearText = yearText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.headerText = headerText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.summaryText = summaryText;
        this.scrollView = scrollView;
        this.specTable = specTable;
    }

    /**
     * Assigning the protected field directly updates no view; the subclass's implementation
     * decides when a refresh happens.
     */
    public abstract void setFirstProduct(ProductCompare firstProduct);

    /**
     * Same rule as setFirstProduct. Each side is set on its own, so one may be null while the
     * other is set.
     */
    public abstract void setSecondProduct(ProductCompare secondProduct);
}
