/*
 * Binds the transcoding tip dialog layout to a TranscodingTipVM, which handles clicks on the close
 * icon and both rows. A text view shows the view model's bibleSourceUrlFormat string, a checkbox
 * mirrors its keepTranscodingState flag, and a background image is loaded once. Each change to one
 * of the two observed LiveData values reaches onFieldChange, which sets that value's bit in
 * mDirtyFlags. executeBindings then takes and clears the bits under the lock, re-registers the
 * observers, reads the current values and updates only the views whose masks match.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolor.base.binding.GlideBinding;

public class DialogFragmentTranscodingTipBindingImpl extends DialogFragmentTranscodingTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backgroundView;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.CheckBox keepStateCheckBox;

    /**
     * Bits: 0x1 means bibleSourceUrlFormat changed, 0x2 means keepTranscodingState changed, 0x4
     * means the view model was replaced, and 0x8 means a full refresh. The all-ones start is
     * replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentTranscodingTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: root frame 0, background image 1, close icon 2,
        // transcoding row 3, text 4, keep-state row 5 and checkbox 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentTranscodingTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
        );
        this.ivClose.setTag(null);
        this.llKeepState.setTag(null);
        this.llTranscoding.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (android.widget.ImageView) bindings[1];
        this.backgroundView.setTag(null);
        this.textView = (android.widget.TextView) bindings[4];
        this.textView.setTag(null);
        this.keepStateCheckBox = (android.widget.CheckBox) bindings[6];
        this.keepStateCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet that bit lies inside every mask in executeBindings. A full
                // refresh therefore updates all views, including the one-time background image.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setViewModel((cn.ixdelor.ui.reading.transcoding.TranscodingTipVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.reading.transcoding.TranscodingTipVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe, so a new view model rewires the click listeners
            // and rereads both LiveData values, but the background is not reloaded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is bibleSourceUrlFormat and id 1 is keepTranscodingState, matching the ids
        // given to updateLiveDataRegistration. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBibleSourceUrlFormat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKeepTranscodingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBibleSourceUrlFormat(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBibleSourceUrlFormat, int fieldId) {
        // LiveData observers report a change with field id 0, so only that id marks the text bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeepTranscodingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeepTranscodingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBibleSourceUrlFormat = null;
        java.lang.Boolean viewModelKeepTranscodingStateGet = null;
        boolean viewModelKeepTranscodingStateUnbox = false;
        cn.ixdelor.ui.reading.transcoding.TranscodingTipVM viewModel = mViewModel;
        java.lang.String viewModelBibleSourceUrlFormatGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepTranscodingState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bibleSourceUrlFormat
                        viewModelBibleSourceUrlFormat = viewModel.getBibleSourceUrlFormat();
                    }
                    // Called even with a null value, so the previous observer for id 0 is dropped
                    // when the view model is removed or replaced.
                    updateLiveDataRegistration(0, viewModelBibleSourceUrlFormat);


                    if (viewModelBibleSourceUrlFormat != null) {
                        // read viewModel.bibleSourceUrlFormat.getValue()
                        viewModelBibleSourceUrlFormatGet = viewModelBibleSourceUrlFormat.getValue();
                    }
            }
            // Example: a keepTranscodingState update sets 0x2. Then 0x2 & 0xe is nonzero while 0x2
            // & 0xd and 0x2 & 0xc are zero, so only the checkbox is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keepTranscodingState
                        viewModelKeepTranscodingState = viewModel.getKeepTranscodingState();
                    }
                    updateLiveDataRegistration(1, viewModelKeepTranscodingState);


                    if (viewModelKeepTranscodingState != null) {
                        // read viewModel.keepTranscodingState.getValue()
                        viewModelKeepTranscodingStateGet = viewModelKeepTranscodingState.getValue();
                    }


                    // read safeUnbox(viewModel.keepTranscodingState.getValue())
                    viewModelKeepTranscodingStateUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeepTranscodingStateGet);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The view model serves as each view's click listener; a null view model clears all
            // three listeners.
            this.ivClose.setOnClickListener(viewModel);
            this.llKeepState.setOnClickListener(viewModel);
            this.llTranscoding.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, because nothing in the view model affects this image.
            GlideBinding.bindingGlide(this.backgroundView, cn.ixdelor.R.mipmap.bg_tf, (java.lang.Integer)null, (java.lang.Integer)null, (com.bumptech.glide.request.RequestOptions)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelBibleSourceUrlFormatGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.keepStateCheckBox, viewModelKeepTranscodingStateUnbox);
        }
    }
}
