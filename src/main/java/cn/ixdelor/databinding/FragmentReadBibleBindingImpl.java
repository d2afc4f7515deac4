/*
 * Binds the read-Bible fragment layout to a ReadBibleVM. Four LiveData values on the view model
 * become text, a background image, a visibility and click listeners on the views. Pending work is
 * a bit mask: setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange
 * only set bits under the object lock and request a rebind. executeBindings later takes and clears
 * the mask, reads only the groups whose bits are set, and writes only the views those groups feed.
 * The constructor finds the views once through mapBindings and ends with invalidateAll, so the
 * first pass binds everything.
 */
package cn.ixdelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.BR;
import cn.ixdelor.R;

public class FragmentReadBibleBindingImpl extends FragmentReadBibleBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slots 12 to 18 in the
     * bindings array; slots 0 to 11 are found through view tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 12);
        sViewsWithIds.put(R.id.layout_title2_tv, 13);
        sViewsWithIds.put(R.id.layout_card_container, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.tv_category, 16);
        sViewsWithIds.put(R.id.begin_read_tv, 17);
        sViewsWithIds.put(R.id.flBottom, 18);
    }
    /**
     * The root ConstraintLayout from slot 0, held here because the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReadBibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array that mapBindings fills, one more than the largest
        // slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentReadBibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots (0 to 3) used by
        // updateLiveDataRegistration and onFieldChange. Array entries are cast in the exact order
        // of the superclass constructor parameters, so reordering either side hands the wrong view
        // to a field.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (com.galvolor.base.widget.ImageTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those views no
        // longer carry them.
        this.bookTypeTv.setTag(null);
        this.contentTv.setTag(null);
        this.itvShare.setTag(null);
        this.ivBackground.setTag(null);
        this.layoutCategory.setTag(null);
        this.layoutRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readContentTv.setTag(null);
        this.rollTitleTv.setTag(null);
        this.title2Tv.setTag(null);
        this.titleTv.setTag(null);
        this.tvHomeGospel.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first full binding pass before any LiveData has been registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.main.read.ReadBibleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.main.read.ReadBibleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBgImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecommendResp((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.HomeRecommendResp>) object, fieldId);
            case 2 :
                return onChangeViewModelHomeGospelResp((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.HomeGospelResp>) object, fieldId);
            case 3 :
                return onChangeViewModelHistoryDetail((androidx.lifecycle.MutableLiveData<cn.ixdelor.db.entity.BibleReadHistory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBgImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBgImage, int fieldId) {
        // LiveData changes arrive with BR._all; only then is bit 0x1 set and true returned so that
        // a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendResp(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.HomeRecommendResp> ViewModelRecommendResp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeGospelResp(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.HomeGospelResp> ViewModelHomeGospelResp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryDetail(androidx.lifecycle.MutableLiveData<cn.ixdelor.db.entity.BibleReadHistory> ViewModelHistoryDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecommendRespRecommendTitle = null;
        cn.ixdelor.model.resp.HomeRecommendResp viewModelRecommendRespValue = null;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.db.entity.BibleReadHistory> viewModelHistoryDetail = null;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.HomeGospelResp> viewModelHomeGospelResp = null;
        java.lang.String viewModelRecommendRespSectionPoContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBgImage = null;
        java.lang.String viewModelBgImageValue = null;
        cn.ixdelor.ui.main.read.ReadBibleVM viewModel = mViewModel;
        java.lang.String viewModelHistoryDetailChapterFormat = null;
        java.lang.CharSequence viewModelHistoryDetailPartContentFormat = null;
        boolean viewModelHomeGospelRespJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.resp.HomeRecommendResp> viewModelRecommendResp = null;
        cn.ixdelor.model.resp.SectionResp viewModelRecommendRespSectionPo = null;
        cn.ixdelor.model.resp.HomeGospelResp viewModelHomeGospelRespValue = null;
        java.lang.String viewModelHistoryDetailBibleName = null;
        int viewModelHomeGospelRespJavaLangObjectNullViewGONEViewVISIBLE = 0;
        cn.ixdelor.db.entity.BibleReadHistory viewModelHistoryDetailValue = null;
        cn.ixdelor.model.resp.GospelConfigResp viewModelHomeGospelRespGospelConfig = null;
        java.lang.String viewModelHomeGospelRespGospelConfigShareTxt = null;

        // 0x3f covers bits 0 to 5. Each inner group tests its own LiveData bit plus 0x10 (view
        // model) and 0x20 (full refresh). For example, a bgImage change sets only 0x1: 0x31
        // matches while 0x32, 0x34 and 0x38 do not, so only the background image is reloaded.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model every value below stays null. The texts are then set
                    // to null, the listeners are cleared and the gospel view is hidden.
                    if (viewModel != null) {
                        // read viewModel.bgImage
                        viewModelBgImage = viewModel.getBgImage();
                    }
                    // Registering the current LiveData, or null, in slot 0 replaces the observer
                    // from the previous pass. After a view-model swap, the old LiveData no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelBgImage);

                    if (viewModelBgImage != null) {
                        // read viewModel.bgImage.getValue()
                        viewModelBgImageValue = viewModelBgImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendResp
                        viewModelRecommendResp = viewModel.getRecommendResp();
                    }
                    updateLiveDataRegistration(1, viewModelRecommendResp);

                    if (viewModelRecommendResp != null) {
                        // read viewModel.recommendResp.getValue()
                        viewModelRecommendRespValue = viewModelRecommendResp.getValue();
                    }

                    // Every step of the chain is null-checked, so a missing response or a missing
                    // sectionPo leaves that text null instead of throwing.
                    if (viewModelRecommendRespValue != null) {
                        // read viewModel.recommendResp.getValue().recommendTitle
                        viewModelRecommendRespRecommendTitle = viewModelRecommendRespValue.getRecommendTitle();
                        // read viewModel.recommendResp.getValue().sectionPo
                        viewModelRecommendRespSectionPo = viewModelRecommendRespValue.getSectionPo();
                    }

                    if (viewModelRecommendRespSectionPo != null) {
                        // read viewModel.recommendResp.getValue().sectionPo.content
                        viewModelRecommendRespSectionPoContent = viewModelRecommendRespSectionPo.getContent();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeGospelResp
                        viewModelHomeGospelResp = viewModel.getHomeGospelResp();
                    }
                    updateLiveDataRegistration(2, viewModelHomeGospelResp);

                    if (viewModelHomeGospelResp != null) {
                        // read viewModel.homeGospelResp.getValue()
                        viewModelHomeGospelRespValue = viewModelHomeGospelResp.getValue();
                    }

                    // read viewModel.homeGospelResp.getValue() == null
                    viewModelHomeGospelRespJavaLangObjectNull = (viewModelHomeGospelRespValue) == (null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelHomeGospelRespJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // A null gospel response gives View.GONE and a null share text. A non-null
                    // response makes the view VISIBLE even when gospelConfig or shareTxt is null,
                    // in which case its text is null.
                    if (viewModelHomeGospelRespValue != null) {
                        // read viewModel.homeGospelResp.getValue().gospelConfig
                        viewModelHomeGospelRespGospelConfig = viewModelHomeGospelRespValue.getGospelConfig();
                    }

                    // read viewModel.homeGospelResp.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelHomeGospelRespJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelHomeGospelRespJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if (viewModelHomeGospelRespGospelConfig != null) {
                        // read viewModel.homeGospelResp.getValue().gospelConfig.shareTxt
                        viewModelHomeGospelRespGospelConfigShareTxt = viewModelHomeGospelRespGospelConfig.getShareTxt();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyDetail
                        viewModelHistoryDetail = viewModel.getHistoryDetail();
                    }
                    updateLiveDataRegistration(3, viewModelHistoryDetail);

                    if (viewModelHistoryDetail != null) {
                        // read viewModel.historyDetail.getValue()
                        viewModelHistoryDetailValue = viewModelHistoryDetail.getValue();
                    }

                    // All three history fields come from the same snapshot value.
                    // partContentFormat is a CharSequence, so styled text can reach readContentTv.
                    if (viewModelHistoryDetailValue != null) {
                        // read viewModel.historyDetail.getValue().chapterFormat
                        viewModelHistoryDetailChapterFormat = viewModelHistoryDetailValue.getChapterFormat();
                        // read viewModel.historyDetail.getValue().bibleName
                        viewModelHistoryDetailBibleName = viewModelHistoryDetailValue.getBibleName();
                        // read viewModel.historyDetail.getValue().partContentFormat
                        viewModelHistoryDetailPartContentFormat = viewModelHistoryDetailValue.getPartContentFormat();
                    }
            }
        }
        // The writing phase: each view is touched only when its group's bits are set, using the
        // values computed above.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTypeTv, viewModelHistoryDetailBibleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readContentTv, viewModelHistoryDetailPartContentFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rollTitleTv, viewModelHistoryDetailChapterFormat);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, viewModelRecommendRespSectionPoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title2Tv, viewModelRecommendRespRecommendTitle);
        }
        // The listeners depend only on the view model, so they are reset on 0x10 or 0x20. The view
        // model itself is the click listener for all four views.
        if ((dirtyFlags & 0x30L) != 0) {

            this.itvShare.setOnClickListener(viewModel);
            this.layoutCategory.setOnClickListener(viewModel);
            this.layoutRead.setOnClickListener(viewModel);
            this.tvHomeGospel.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the current image string together with R.mipmap.home_bg and two null trailing
            // arguments. It runs for bgImage, view-model and full-refresh changes.
            com.galvolor.base.binding.GlideBinding.bindingGlide(this.ivBackground, viewModelBgImageValue, R.mipmap.home_bg, (java.lang.Integer) null, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Uses no view-model value, so it runs only on invalidateAll's 0x20. For example,
                // if getStatusHeight returns 72 and dp2px(48.0F) returns 144, the value passed is
                // 216.
                com.galvolor.base.binding.WidgetBinding.bindMargin(this.titleTv, (java.lang.Integer) null, com.galvolor.base.util.DisplayUtil.getStatusHeight() + com.galvolor.base.util.DisplayUtil.dp2px(48.0F), (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Text and visibility come from the same snapshot of homeGospelResp, so they change
            // together on 0x4, 0x10 or 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeGospel, viewModelHomeGospelRespGospelConfigShareTxt);
            this.tvHomeGospel.setVisibility(viewModelHomeGospelRespJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bgImage
        flag 1 (0x2L): viewModel.recommendResp
        flag 2 (0x4L): viewModel.homeGospelResp
        flag 3 (0x8L): viewModel.historyDetail
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.homeGospelResp.getValue() == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.homeGospelResp.getValue() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
