/*
 * Shows two ProductCompare objects side by side in a spec comparison screen. Each setter stores
 * its object, sets a dirty bit and schedules a rebind. executeBindings later reads that object's
 * specs and writes them into the first or second column of text views. The dirty bits are shared
 * by the setters, invalidateAll and executeBindings under this object's lock, so a column is
 * refreshed only when its own object changed or everything was invalidated. Five values (battery,
 * pChipset, bDimensions, pCpu and McSingle) are turned from ';;'-separated text into dash-prefixed
 * lines before display. All other values are shown as read.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelia.comparephones.R;

/**
 * Concrete binding for the comparison layout. The view fields and the mFirstProduct and
 * mSecondProduct variables used here are not declared in this class, so they come from
 * AbstractCompareBinding. This class adds the constructor, the dirty-bit bookkeeping and the text
 * transforms.
 */
public class CompareSpecsBinding extends AbstractCompareBinding{

    /**
     * Maps the resource ids of views that carry no binding expression to fixed slots 41 to 58 of
     * the bindings array. Slots 0 to 40 are not listed here; mapBindings fills them from the
     * layout itself, and slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three ad containers are looked up by id, like the guidelines and cards. They reach
        // the parent as fields, but nothing in this class writes to them.
        sViewsWithIds.put(R.id.ad_layout, 41);
        sViewsWithIds.put(R.id.ad_banner_container_top, 42);
        sViewsWithIds.put(R.id.guideline4, 43);
        sViewsWithIds.put(R.id.guideline5, 44);
        sViewsWithIds.put(R.id.guideline6, 45);
        sViewsWithIds.put(R.id.guideline8, 46);
        sViewsWithIds.put(R.id.cv1, 47);
        sViewsWithIds.put(R.id.image1, 48);
        sViewsWithIds.put(R.id.cv2, 49);
        sViewsWithIds.put(R.id.image2, 50);
        sViewsWithIds.put(R.id.rv_name1, 51);
        sViewsWithIds.put(R.id.name1, 52);
        sViewsWithIds.put(R.id.rv_name2, 53);
        sViewsWithIds.put(R.id.name2, 54);
        sViewsWithIds.put(R.id.spec_layout, 55);
        sViewsWithIds.put(R.id.table_layout, 56);
        sViewsWithIds.put(R.id.ad_banner_container_bottom, 57);
        // guideline9 takes the highest slot, 58, which is why mapBindings is asked for 59 slots. A
        // new view found by id needs a new slot here and a larger count there.
        sViewsWithIds.put(R.id.guideline9, 58);
    }

    /**
     * Root view of the layout, taken from slot 0. It is kept here because the parent constructor
     * takes no root parameter, and it is used only to clear its tag.
     */
    private final android.widget.LinearLayout rootLayout;

    /**
     * Pending-change bits. It starts at -1 (all bits set), but the constructor's invalidateAll
     * replaces it with 0x4 before any bind runs. After construction, every read and write of this
     * field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * Public entry point. It walks the inflated view tree once with mapBindings to fill a 59-slot
     * array, then hands that array to the private constructor.
     */
    public CompareSpecsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. Each index cast must match the slot that view received
     * and the type and position the parent constructor expects. Otherwise the cast fails at
     * runtime, or a view of the same type lands in the wrong field.
     */
    private CompareSpecsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. Every slot from 1 to 58
        // is passed exactly once, in the parent's parameter order rather than slot order. For
        // example, the first argument is the bottom ad container from slot 57, and the last is the
        // table layout from slot 56.
        super(bindingComponent, root, 0, 
            (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[55]
            , (android.widget.TableLayout) bindings[56]
            );
        // Clears the tag each of these views carried from the layout, now that mapBindings has
        // used it to locate the view. appBar, shimmerLayout and the root are cleared too, although
        // executeBindings never writes to them.
        this.appBar.setTag(null);
        this.firstDimensions.setTag(null);
        this.secondDimensions.setTag(null);
        this.firstSim.setTag(null);
        this.secondSim.setTag(null);
        this.firstWeight.setTag(null);
        this.secondWeight.setTag(null);
        this.shimmerLayout.setTag(null);
        this.firstBattery.setTag(null);
        this.secondBattery.setTag(null);
        this.firstResolution.setTag(null);
        this.secondResolution.setTag(null);
        this.firstDisplaySize.setTag(null);
        this.secondDisplaySize.setTag(null);
        this.firstDisplayType.setTag(null);
        this.secondDisplayType.setTag(null);
        this.firstSensors.setTag(null);
        this.secondSensors.setTag(null);
        this.firstCardSlot.setTag(null);
        this.secondCardSlot.setTag(null);
        this.firstInternalMemory.setTag(null);
        this.secondInternalMemory.setTag(null);
        this.firstMcSingle.setTag(null);
        this.secondMcSingle.setTag(null);
        // Slot 0 is the layout root and is read directly from the array, since no parent parameter
        // receives it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstMcFeatures.setTag(null);
        this.secondMcFeatures.setTag(null);
        this.firstMcVideo.setTag(null);
        this.secondMcVideo.setTag(null);
        this.firstChipset.setTag(null);
        this.secondChipset.setTag(null);
        this.firstCpu.setTag(null);
        this.secondCpu.setTag(null);
        this.firstOs.setTag(null);
        this.secondOs.setTag(null);
        this.firstPrice.setTag(null);
        this.secondPrice.setTag(null);
        this.firstScSingle.setTag(null);
        this.secondScSingle.setTag(null);
        this.firstScVideo.setTag(null);
        this.secondScVideo.setTag(null);
        // Tags the root with this binding so the binding can later be found from its view.
        setRootTag(root);
        // Schedules the first full bind. Until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x4 instead of ORing it in. Both column tests in
     * executeBindings include 0x4, so the next bind rewrites both columns. Any dropped 0x1 or 0x2
     * bit is therefore still covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Asks for executeBindings to run once the lock has been released.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, after a setter or invalidateAll and before
     * executeBindings takes its snapshot. Reading under the same lock as the writers keeps the
     * answer consistent with a setter running on another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Runs after requestRebind. It snapshots the bits, reads each dirty product once, derives the
     * display strings, and then writes only the nineteen text views of each dirty column.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A setter that runs after this
        // point sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each product field is copied to a local once, so every read below uses the same object
        // even if a setter assigns a new one during the bind.
        com.calrelia.comparephones.data.model.ProductCompare secondProduct = mSecondProduct;
        com.calrelia.comparephones.data.model.ProductCompare firstProduct = mFirstProduct;
        // Every derived string starts as null. A null product, or a getter that returns null,
        // leads to null being passed straight to setText.
        java.lang.String secondProductPOs = null;
        java.lang.String secondProductBattery = null;
        java.lang.String secondProductScSingle = null;
        java.lang.String secondProductPChipset = null;
        java.lang.String secondProductMcVideo = null;
        java.lang.String secondProductFSensors = null;
        java.lang.String secondProductDSize = null;
        java.lang.String secondProductBDimensions = null;
        java.lang.String secondProductDResolution = null;
        java.lang.String secondProductMcFeatures = null;
        java.lang.String secondProductBSim = null;
        java.lang.String secondProductMInternal = null;
        java.lang.String secondProductPCpu = null;
        java.lang.String secondProductDType = null;
        java.lang.String secondProductMCardSlot = null;
        java.lang.String secondProductPrice = null;
        java.lang.String secondProductBWeight = null;
        java.lang.String secondProductMcSingle = null;
        java.lang.String secondProductScVideo = null;
        java.lang.String secondProductBatteryList = null;
        java.lang.String secondProductPChipsetList = null;
        java.lang.String secondProductBDimensionsList = null;
        java.lang.String secondProductPCpuList = null;
        java.lang.String secondProductMcSingleList = null;
        // The first column's strings use the same null default. Both sets exist even when only one
        // column is dirty, and the clean column's strings stay null and unused.
        java.lang.String firstProductBSim = null;
        java.lang.String firstProductBattery = null;
        java.lang.String firstProductPOs = null;
        java.lang.String firstProductMcVideo = null;
        java.lang.String firstProductBWeight = null;
        java.lang.String firstProductFSensors = null;
        java.lang.String firstProductDSize = null;
        java.lang.String firstProductMInternal = null;
        java.lang.String firstProductScVideo = null;
        java.lang.String firstProductBDimensions = null;
        java.lang.String firstProductDResolution = null;
        java.lang.String firstProductPChipset = null;
        java.lang.String firstProductMCardSlot = null;
        java.lang.String firstProductPCpu = null;
        java.lang.String firstProductMcFeatures = null;
        java.lang.String firstProductMcSingle = null;
        java.lang.String firstProductScSingle = null;
        java.lang.String firstProductDType = null;
        java.lang.String firstProductPrice = null;
        java.lang.String firstProductBatteryList = null;
        java.lang.String firstProductBDimensionsList = null;
        java.lang.String firstProductPChipsetList = null;
        java.lang.String firstProductPCpuList = null;
        java.lang.String firstProductMcSingleList = null;

        // The second column refreshes on bit 0x1 or 0x4 (mask 0x5), and the first on 0x2 or 0x4
        // (mask 0x6). Example: after setFirstProduct alone the snapshot is 0x2, and 0x2 & 0x5 is
        // 0, so the second column is left untouched. After invalidateAll the snapshot is 0x4 and
        // both tests pass.
        boolean secondProductDirty = (dirtyFlags & 0x5L) != 0;
        boolean firstProductDirty = (dirtyFlags & 0x6L) != 0;

        // Reads all nineteen second-product values. bDimensions, pChipset and pCpu are read as
        // fields; the rest are read through getters.
        if (secondProductDirty) {
            // A null second product leaves every value null. The dash and list steps below skip
            // null input, so that column's text views are all set to null.
            if (secondProduct != null) {
                // read secondProduct.getpOs()
                secondProductPOs = secondProduct.getpOs();
                // read secondProduct.getBattery()
                secondProductBattery = secondProduct.getBattery();
                // read secondProduct.getScSingle()
                secondProductScSingle = secondProduct.getScSingle();
                // read secondProduct.pChipset
                secondProductPChipset = secondProduct.pChipset;
                // read secondProduct.getMcVideo()
                secondProductMcVideo = secondProduct.getMcVideo();
                // read secondProduct.getfSensors()
                secondProductFSensors = secondProduct.getfSensors();
                // read secondProduct.getdSize()
                secondProductDSize = secondProduct.getdSize();
                // read secondProduct.bDimensions
                secondProductBDimensions = secondProduct.bDimensions;
                // read secondProduct.getdResolution()
                secondProductDResolution = secondProduct.getdResolution();
                // read secondProduct.getMcFeatures()
                secondProductMcFeatures = secondProduct.getMcFeatures();
                // read secondProduct.getbSim()
                secondProductBSim = secondProduct.getbSim();
                // read secondProduct.getmInternal()
                secondProductMInternal = secondProduct.getmInternal();
                // read secondProduct.pCpu
                secondProductPCpu = secondProduct.pCpu;
                // read secondProduct.getdType()
                secondProductDType = secondProduct.getdType();
                // read secondProduct.getmCardSlot()
                secondProductMCardSlot = secondProduct.getmCardSlot();
                // read secondProduct.getPrice()
                secondProductPrice = secondProduct.getPrice();
                // read secondProduct.getbWeight()
                secondProductBWeight = secondProduct.getbWeight();
                // read secondProduct.getMcSingle()
                secondProductMcSingle = secondProduct.getMcSingle();
                // read secondProduct.getScVideo()
                secondProductScVideo = secondProduct.getScVideo();
            }

            // ";;"-separated values become a dashed list, one item per line
            java.lang.String secondProductBatteryDashed = null;
            // Step one turns only the first ';;' into '- '. When the value starts with ';;', this
            // gives the first item its leading dash; for example, ';;4000 mAh;;Fast charging'
            // becomes '- 4000 mAh;;Fast charging'. replaceFirst takes a regular expression, but
            // ';;' contains no special characters, so it matches literally.
            if (secondProductBattery != null) {
                // read secondProduct.getBattery().replaceFirst(";;", "- ")
                secondProductBatteryDashed = secondProductBattery.replaceFirst(";;", "- ");
            }
            // Same first step for pChipset. A value without ';;' passes through both steps
            // unchanged.
            java.lang.String secondProductPChipsetDashed = null;
            if (secondProductPChipset != null) {
                // read secondProduct.pChipset.replaceFirst(";;", "- ")
                secondProductPChipsetDashed = secondProductPChipset.replaceFirst(";;", "- ");
            }
            // Same first step for bDimensions, so several ';;'-separated entries end up one per
            // line.
            java.lang.String secondProductBDimensionsDashed = null;
            if (secondProductBDimensions != null) {
                // read secondProduct.bDimensions.replaceFirst(";;", "- ")
                secondProductBDimensionsDashed = secondProductBDimensions.replaceFirst(";;", "- ");
            }
            // Same first step for pCpu.
            java.lang.String secondProductPCpuDashed = null;
            if (secondProductPCpu != null) {
                // read secondProduct.pCpu.replaceFirst(";;", "- ")
                secondProductPCpuDashed = secondProductPCpu.replaceFirst(";;", "- ");
            }
            // Same first step for the McSingle value.
            java.lang.String secondProductMcSingleDashed = null;
            if (secondProductMcSingle != null) {
                // read secondProduct.getMcSingle().replaceFirst(";;", "- ")
                secondProductMcSingleDashed = secondProductMcSingle.replaceFirst(";;", "- ");
            }


            // Step two turns every remaining ';;' into a newline followed by '- '. Continuing the
            // example, '- 4000 mAh;;Fast charging' becomes '- 4000 mAh' and '- Fast charging' on
            // separate lines. The order matters: running this step first would also put a newline
            // before the first item.
            if (secondProductBatteryDashed != null) {
                // read secondProduct.getBattery().replaceFirst(";;", "- ").replace(";;", "\n- ")
                secondProductBatteryList = secondProductBatteryDashed.replace(";;", "\n- ");
            }
            // Second step for pChipset; it runs only when step one produced a value.
            if (secondProductPChipsetDashed != null) {
                // read secondProduct.pChipset.replaceFirst(";;", "- ").replace(";;", "\n- ")
                secondProductPChipsetList = secondProductPChipsetDashed.replace(";;", "\n- ");
            }
            if (secondProductBDimensionsDashed != null) {
                // read secondProduct.bDimensions.replaceFirst(";;", "- ").replace(";;", "\n- ")
                secondProductBDimensionsList = secondProductBDimensionsDashed.replace(";;", "\n- ");
            }
            if (secondProductPCpuDashed != null) {
                // read secondProduct.pCpu.replaceFirst(";;", "- ").replace(";;", "\n- ")
                secondProductPCpuList = secondProductPCpuDashed.replace(";;", "\n- ");
            }
            if (secondProductMcSingleDashed != null) {
                // read secondProduct.getMcSingle().replaceFirst(";;", "- ").replace(";;", "\n- ")
                secondProductMcSingleList = secondProductMcSingleDashed.replace(";;", "\n- ");
            }
        }
        // Mirror of the second-product branch for the first column. It has the same null handling
        // and the same five list fields, and only the read order differs.
        if (firstProductDirty) {
            // A null first product leaves all nineteen values null.
            if (firstProduct != null) {
                // read firstProduct.getbSim()
                firstProductBSim = firstProduct.getbSim();
                // read firstProduct.getBattery()
                firstProductBattery = firstProduct.getBattery();
                // read firstProduct.getpOs()
                firstProductPOs = firstProduct.getpOs();
                // read firstProduct.getMcVideo()
                firstProductMcVideo = firstProduct.getMcVideo();
                // read firstProduct.getbWeight()
                firstProductBWeight = firstProduct.getbWeight();
                // read firstProduct.getfSensors()
                firstProductFSensors = firstProduct.getfSensors();
                // read firstProduct.getdSize()
                firstProductDSize = firstProduct.getdSize();
                // read firstProduct.getmInternal()
                firstProductMInternal = firstProduct.getmInternal();
                // read firstProduct.getScVideo()
                firstProductScVideo = firstProduct.getScVideo();
                // read firstProduct.bDimensions
                firstProductBDimensions = firstProduct.bDimensions;
                // read firstProduct.getdResolution()
                firstProductDResolution = firstProduct.getdResolution();
                // read firstProduct.pChipset
                firstProductPChipset = firstProduct.pChipset;
                // read firstProduct.getmCardSlot()
                firstProductMCardSlot = firstProduct.getmCardSlot();
                // read firstProduct.pCpu
                firstProductPCpu = firstProduct.pCpu;
                // read firstProduct.getMcFeatures()
                firstProductMcFeatures = firstProduct.getMcFeatures();
                // read firstProduct.getMcSingle()
                firstProductMcSingle = firstProduct.getMcSingle();
                // read firstProduct.getScSingle()
                firstProductScSingle = firstProduct.getScSingle();
                // read firstProduct.getdType()
                firstProductDType = firstProduct.getdType();
                // read firstProduct.getPrice()
                firstProductPrice = firstProduct.getPrice();
            }


            // First-step dash conversion for the first product's five list fields, identical to
            // the second column's.
            java.lang.String firstProductBatteryDashed = null;
            if (firstProductBattery != null) {
                // read firstProduct.getBattery().replaceFirst(";;", "- ")
                firstProductBatteryDashed = firstProductBattery.replaceFirst(";;", "- ");
            }
            java.lang.String firstProductBDimensionsDashed = null;
            if (firstProductBDimensions != null) {
                // read firstProduct.bDimensions.replaceFirst(";;", "- ")
                firstProductBDimensionsDashed = firstProductBDimensions.replaceFirst(";;", "- ");
            }
            java.lang.String firstProductPChipsetDashed = null;
            if (firstProductPChipset != null) {
                // read firstProduct.pChipset.replaceFirst(";;", "- ")
                firstProductPChipsetDashed = firstProductPChipset.replaceFirst(";;", "- ");
            }
            java.lang.String firstProductPCpuDashed = null;
            if (firstProductPCpu != null) {
                // read firstProduct.pCpu.replaceFirst(";;", "- ")
                firstProductPCpuDashed = firstProductPCpu.replaceFirst(";;", "- ");
            }
            java.lang.String firstProductMcSingleDashed = null;
            if (firstProductMcSingle != null) {
                // read firstProduct.getMcSingle().replaceFirst(";;", "- ")
                firstProductMcSingleDashed = firstProductMcSingle.replaceFirst(";;", "- ");
            }


            // Second step for the first column. For example, '- Snapdragon;;8 cores' becomes '-
            // Snapdragon', a newline, and '- 8 cores'.
            if (firstProductBatteryDashed != null) {
                // read firstProduct.getBattery().replaceFirst(";;", "- ").replace(";;", "\n- ")
                firstProductBatteryList = firstProductBatteryDashed.replace(";;", "\n- ");
            }
            if (firstProductBDimensionsDashed != null) {
                // read firstProduct.bDimensions.replaceFirst(";;", "- ").replace(";;", "\n- ")
                firstProductBDimensionsList = firstProductBDimensionsDashed.replace(";;", "\n- ");
            }
            if (firstProductPChipsetDashed != null) {
                // read firstProduct.pChipset.replaceFirst(";;", "- ").replace(";;", "\n- ")
                firstProductPChipsetList = firstProductPChipsetDashed.replace(";;", "\n- ");
            }
            if (firstProductPCpuDashed != null) {
                // read firstProduct.pCpu.replaceFirst(";;", "- ").replace(";;", "\n- ")
                firstProductPCpuList = firstProductPCpuDashed.replace(";;", "\n- ");
            }
            if (firstProductMcSingleDashed != null) {
                // read firstProduct.getMcSingle().replaceFirst(";;", "- ").replace(";;", "\n- ")
                firstProductMcSingleList = firstProductMcSingleDashed.replace(";;", "\n- ");
            }
        }
        // The first column's writes use the same test as its reads. A column whose values were not
        // read is therefore never written with its null defaults.
        if (firstProductDirty) {
            // Only five views get the multi-line dashed text: dimensions, battery, McSingle,
            // chipset and CPU. The other fourteen show the raw value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDimensions, firstProductBDimensionsList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstSim, firstProductBSim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstWeight, firstProductBWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstBattery, firstProductBatteryList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstResolution, firstProductDResolution);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDisplaySize, firstProductDSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDisplayType, firstProductDType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstSensors, firstProductFSensors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstCardSlot, firstProductMCardSlot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInternalMemory, firstProductMInternal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstMcSingle, firstProductMcSingleList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstMcFeatures, firstProductMcFeatures);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstMcVideo, firstProductMcVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstChipset, firstProductPChipsetList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstCpu, firstProductPCpuList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstOs, firstProductPOs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPrice, firstProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstScSingle, firstProductScSingle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstScVideo, firstProductScVideo);
        }
        // The second column follows the same rule and is skipped unless bit 0x1 or 0x4 was in the
        // snapshot.
        if (secondProductDirty) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDimensions, secondProductBDimensionsList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondSim, secondProductBSim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondWeight, secondProductBWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondBattery, secondProductBatteryList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondResolution, secondProductDResolution);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDisplaySize, secondProductDSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDisplayType, secondProductDType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondSensors, secondProductFSensors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondCardSlot, secondProductMCardSlot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInternalMemory, secondProductMInternal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondMcSingle, secondProductMcSingleList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondMcFeatures, secondProductMcFeatures);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondMcVideo, secondProductMcVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondChipset, secondProductPChipsetList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondCpu, secondProductPCpuList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondOs, secondProductPOs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPrice, secondProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondScSingle, secondProductScSingle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondScVideo, secondProductScVideo);
        }
    }
    /**
     * Stores the new first product and sets bit 0x2 under the lock, then reports property id 4 and
     * schedules a rebind. Only the first column is rebuilt, unless an invalidateAll is also
     * pending.
     */
    @Override
    public void setFirstProduct(@Nullable com.calrelia.comparephones.data.model.ProductCompare FirstProduct) {
        this.mFirstProduct = FirstProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 4 must match the id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Counterpart for the second column, using bit 0x1 and property id 5.
     */
    @Override
    public void setSecondProduct(@Nullable com.calrelia.comparephones.data.model.ProductCompare SecondProduct) {
        this.mSecondProduct = SecondProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * No observable fields are registered (localFieldCount is 0), so there is no field change to
     * react to. Returning false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setter used when a variable is set by id. It routes ids 5 and 4 to the typed setters and
     * returns false for any other id, so the caller knows the value was not taken. A value of
     * another type fails the cast; null passes and empties that column on the next bind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: secondProduct, 4: firstProduct
        if (5 == variableId) {
            setSecondProduct((com.calrelia.comparephones.data.model.ProductCompare) variable);
        }
        else if (4 == variableId) {
            setFirstProduct((com.calrelia.comparephones.data.model.ProductCompare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): secondProduct
        flag 1 (0x2L): firstProduct
        flag 2 (0x4L): invalidateAll
    */
}
