/*
 * Declares the view references and two product variables for a screen that compares two phones
 * side by side. A subclass passes every view to the constructor once, after which the references
 * are final and public, so callers reach views directly without a lookup. Most specifications
 * appear as a first/second TextView pair, one per product, and the two ProductCompare variables
 * are set through abstract setters that the subclass implements to fill those views.
 */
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

public abstract class AbstractCompareBinding extends ViewDataBinding {

    /**
     * Ad areas: a bottom and a top banner container plus an enclosing layout; nothing in this
     * class fills them.
     */
    public final LinearLayout adBannerContainerBottom;

    public final LinearLayout adBannerContainerTop;

    public final LinearLayout adLayout;

    /**
     * App bar view, kept so callers can reach it without a view lookup.
     */
    public final AppBarLayout appBar;

    /**
     * From here on most specs come as pairs, where a first-prefixed view is meant for
     * mFirstProduct and its second-prefixed twin for mSecondProduct; the pairing rests only on
     * naming, and nothing here enforces it.
     */
    public final TextView firstDimensions;

    public final TextView secondDimensions;

    public final TextView firstSim;

    public final TextView secondSim;

    public final TextView firstWeight;

    public final TextView secondWeight;

    /**
     * Container from the Facebook Shimmer library; this class only holds the reference, and
     * starting or stopping its effect is left to callers.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public final TextView firstBattery;

    public final TextView secondBattery;

    /**
     * Card views, one per product, following the same first/second split as the text pairs.
     */
    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final TextView firstResolution;

    public final TextView secondResolution;

    public final TextView firstDisplaySize;

    public final TextView secondDisplaySize;

    public final TextView firstDisplayType;

    public final TextView secondDisplayType;

    public final TextView firstSensors;

    public final TextView secondSensors;

    /**
     * Five ConstraintLayout guidelines; their positions come from the layout rather than from code
     * here, and they are held only so callers can read or move them.
     */
    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final Guideline guidelineCenter;

    public final Guideline guidelineTop;

    public final Guideline guidelineBottom;

    /**
     * Image view per product; loading images into them is not done in this class.
     */
    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextView firstCardSlot;

    public final TextView secondCardSlot;

    public final TextView firstInternalMemory;

    public final TextView secondInternalMemory;

    public final TextView firstMcSingle;

    public final TextView secondMcSingle;

    public final TextView firstMcFeatures;

    public final TextView secondMcFeatures;

    public final TextView firstMcVideo;

    public final TextView secondMcVideo;

    public final TextView firstName;

    public final TextView secondName;

    public final TextView firstChipset;

    public final TextView secondChipset;

    public final TextView firstCpu;

    public final TextView secondCpu;

    public final TextView firstOs;

    public final TextView secondOs;

    public final TextView firstPrice;

    public final TextView secondPrice;

    /**
     * Row containers, one per product.
     */
    public final RelativeLayout firstRow;

    public final RelativeLayout secondRow;

    public final TextView firstScSingle;

    public final TextView secondScSingle;

    public final TextView firstScVideo;

    public final TextView secondScVideo;

    /**
     * Scroll container for the screen and the table holding the spec rows.
     */
    public final NestedScrollView scrollView;

    public final TableLayout specTable;

    /**
     * Protected so the subclass can read it when binding the first-prefixed views.
     */
    protected ProductCompare mFirstProduct;

    /**
     * Counterpart of mFirstProduct for the second-prefixed views.
     */
    protected ProductCompare mSecondProduct;

    /**
     * Stores every view reference exactly once and passes bindingComponent, root and
     * localFieldCount straight to ViewDataBinding. The arguments arrive in a fixed order and most
     * share the TextView type, so a subclass that swaps two of them still compiles but shows, for
     * example, one product's battery value in the other product's view.
     */
    protected AbstractCompareBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final LinearLayout adBannerContainerBottom, final LinearLayout adBannerContainerTop, final LinearLayout adLayout, final AppBarLayout appBar,
            final TextView firstDimensions, final TextView secondDimensions, final TextView firstSim, final TextView secondSim, final TextView firstWeight, final TextView secondWeight,
            final ShimmerFrameLayout shimmerLayout, final TextView firstBattery, final TextView secondBattery, final MaterialCardView firstCard, final MaterialCardView secondCard,
            final TextView firstResolution, final TextView secondResolution, final TextView firstDisplaySize, final TextView secondDisplaySize, final TextView firstDisplayType, final TextView secondDisplayType,
            final TextView firstSensors, final TextView secondSensors, final Guideline guidelineStart, final Guideline guidelineEnd, final Guideline guidelineCenter,
            final Guideline guidelineTop, final Guideline guidelineBottom, final ImageView firstImage, final ImageView secondImage, final TextView firstCardSlot, final TextView secondCardSlot,
            final TextView firstInternalMemory, final TextView secondInternalMemory, final TextView firstMcSingle, final TextView secondMcSingle, final TextView firstMcFeatures, final TextView secondMcFeatures,
            final TextView firstMcVideo, final TextView secondMcVideo, final TextView firstName, final TextView secondName, final TextView firstChipset, final TextView secondChipset,
            final TextView firstCpu, final TextView secondCpu, final TextView firstOs, final TextView secondOs, final TextView firstPrice, final TextView secondPrice,
            final RelativeLayout firstRow, final RelativeLayout secondRow, final TextView firstScSingle, final TextView secondScSingle, final TextView firstScVideo,
            final TextView secondScVideo, final NestedScrollView scrollView, final TableLayout specTable) {
        super(bindingComponent, root, localFieldCount);
        this.adBannerContainerBottom = adBannerContainerBottom;
        this.adBannerContainerTop = adBannerContainerTop;
        this.adLayout = adLayout;
        this.appBar = appBar;
        this.firstDimensions = firstDimensions;
        this.secondDimensions = secondDimensions;
        this.firstSim = firstSim;
        this.secondSim = secondSim;
        this.firstWeight = firstWeight;
        this.secondWeight = secondWeight;
        this.shimmerLayout = shimmerLayout;
        this.firstBattery = firstBattery;
        this.secondBattery = secondBattery;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstResolution = firstResolution;
        this.secondResolution = secondResolution;
        this.firstDisplaySize = firstDisplaySize;
        this.secondDisplaySize = secondDisplaySize;
        this.firstDisplayType = firstDisplayType;
        this.secondDisplayType = secondDisplayType;
        this.firstSensors = firstSensors;
        this.secondSensors = secondSensors;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstCardSlot = firstCardSlot;
        this.secondCardSlot = secondCardSlot;
        this.firstInternalMemory = firstInternalMemory;
        this.secondInternalMemory = secondInternalMemory;
        this.firstMcSingle = firstMcSingle;
        this.secondMcSingle = secondMcSingle;
        this.firstMcFeatures = firstMcFeatures;
        this.secondMcFeatures = secondMcFeatures;
        this.firstMcVideo = firstMcVideo;
        this.secondMcVideo = secondMcVideo;
        this.firstName = firstName;
        this.secondName = secondName;
        this.firstChipset = firstChipset;
        this.secondChipset = secondChipset;
        this.firstCpu = firstCpu;
        this.secondCpu = secondCpu;
        this.firstOs = firstOs;
        this.secondOs = secondOs;
        this.firstPrice = firstPrice;
        this.secondPrice = secondPrice;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstScSingle = firstScSingle;
        this.secondScSingle = secondScSingle;
        this.firstScVideo = firstScVideo;
        this.secondScVideo = secondScVideo;
        this.scrollView = scrollView;
        this.specTable = specTable;
    }

    /**
     * Implemented by the subclass, which decides how a new value turns into view updates.
     */
    public abstract void setFirstProduct(ProductCompare firstProduct);

    /**
     * Same contract as setFirstProduct, for the second-prefixed views.
     */
    public abstract void setSecondProduct(ProductCompare secondProduct);
}
