/*
 * Connects the not-christian guide layout to a GuideNotChristianVM. A NotChristian value held in
 * one observed LiveData supplies the title, content and button texts, and the view model receives
 * tvNext clicks. A LiveData change sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock, then walks view model, LiveData, value and
 * fields, and writes all three texts plus the title's visibility in one step. The title view is
 * hidden whenever the title is null.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGuideNotChristianBindingImpl extends FragmentGuideNotChristianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentGuideNotChristianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 is the root LinearLayout, 1 is the title TextView kept as a
        // private field, 2 is tvContent and 3 is tvNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGuideNotChristianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is viewModel.notChristian.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // The first pass is forced so the LiveData observer for slot 0 is registered even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((cn.ixdelor.ui.guide.GuideNotChristianVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.ixdelor.ui.guide.GuideNotChristianVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both the 0x7 text mask and the 0x6 listener mask, so a new view model
            // refreshes the texts and the click target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other slot number returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotChristian((androidx.lifecycle.MutableLiveData<cn.ixdelor.model.NotChristian>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotChristian(androidx.lifecycle.MutableLiveData<cn.ixdelor.model.NotChristian> ViewModelNotChristian, int fieldId) {
        // Only fieldId 0, the whole-value change of the LiveData, marks the texts dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.lifecycle.MutableLiveData<cn.ixdelor.model.NotChristian> viewModelNotChristian = null;
        cn.ixdelor.model.NotChristian viewModelNotChristianGetValue = null;
        java.lang.String viewModelNotChristianTitle = null;
        boolean viewModelNotChristianTitleJavaLangObjectNull = false;
        int viewModelNotChristianTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNotChristianContent = null;
        java.lang.String viewModelNotChristianButton = null;
        cn.ixdelor.ui.guide.GuideNotChristianVM viewModel = mViewModel;

        // All four view settings come from the same chain, so one mask, 0x7, decides whether any
        // of it is reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notChristian
                    viewModelNotChristian = viewModel.getNotChristian();
                }
                // Registering the current LiveData, or null, moves the slot 0 observer off any
                // LiveData from a replaced view model.
                updateLiveDataRegistration(0, viewModelNotChristian);


                if (viewModelNotChristian != null) {
                    // read viewModel.notChristian.getValue()
                    viewModelNotChristianGetValue = viewModelNotChristian.getValue();
                }


                // If the LiveData or its value is null, title, content and button stay null. They
                // are then passed as null to the text setters, and the title ends up hidden.
                if (viewModelNotChristianGetValue != null) {
                    // read viewModel.notChristian.getValue().title
                    viewModelNotChristianTitle = viewModelNotChristianGetValue.getTitle();
                    // read viewModel.notChristian.getValue().content
                    viewModelNotChristianContent = viewModelNotChristianGetValue.getContent();
                    // read viewModel.notChristian.getValue().button
                    viewModelNotChristianButton = viewModelNotChristianGetValue.getButton();
                }


                // read viewModel.notChristian.getValue().title == null
                viewModelNotChristianTitleJavaLangObjectNull = (viewModelNotChristianTitle) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNotChristianTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.notChristian.getValue().title == null ? View.GONE : View.VISIBLE
                viewModelNotChristianTitleJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelNotChristianTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNotChristianTitle);
            // For example, a value with a title makes the title view VISIBLE. A null title gives
            // GONE, so the view takes no space in the LinearLayout.
            this.mboundView1.setVisibility(viewModelNotChristianTitleJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelNotChristianContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, viewModelNotChristianButton);
        }
        // The click listener depends only on the view model reference (0x6), so a new NotChristian
        // value does not reassign it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvNext.setOnClickListener(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notChristian
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.notChristian.getValue().title == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.notChristian.getValue().title == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
