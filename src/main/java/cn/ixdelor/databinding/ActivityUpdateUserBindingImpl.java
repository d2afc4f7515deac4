/*
 * Keeps the update-user screen in step with an UpdateUserVM. The avatar LiveData drives a Glide
 * load, the nickname LiveData fills the EditText, and the view model supplies a text watcher and
 * serves as click listener for the avatar and logout views. Observer slot 0 tracks the avatar and
 * slot 1 the nickname. Their callbacks and setViewModel only set dirty bits, and executeBindings
 * runs each group of view updates only when one of that group's bits is set.
 */
package cn.ixdelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.R;

import com.galvolor.base.binding.GlideBinding;
import com.galvolor.base.binding.TextBinding;
import com.galvolor.base.listener.SimpleTextWatcher;

public class ActivityUpdateUserBindingImpl extends ActivityUpdateUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views: all four views come from binding tags at indexes 0 to 3,
        // which matches the array size of 4 in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;

    public ActivityUpdateUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8. That bit is part of every mask in
                // executeBindings, so the first pass runs all three groups.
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
            setViewModel((cn.ixdelor.ui.main.mine.user.UpdateUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.ixdelor.ui.main.mine.user.UpdateUserVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model redoes the avatar, the text, the
            // watcher and both click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the first argument of updateLiveDataRegistration: 0 for
        // displayAvatar, 1 for nickname. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        // Only fieldId 0, the LiveData value notification, sets bit 0x2 and reports the change.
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
        SimpleTextWatcher viewModelNickWatcher = null;
        java.lang.String viewModelDisplayAvatarGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayAvatar = null;
        java.lang.String viewModelNicknameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        cn.ixdelor.ui.main.mine.user.UpdateUserVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc contains only the view-model and full-rebind bits, so LiveData updates
            // never reread the watcher.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                    // read viewModel.nickWatcher
                    viewModelNickWatcher = viewModel.getNickWatcher();
            }
            // Example: when displayAvatar emits, bit 0x1 is set. 0x1 & 0xd is non-zero, so the
            // avatar reloads, while 0x1 & 0xe and 0x1 & 0xc are zero, so the nickname text and the
            // listeners stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.displayAvatar
                        viewModelDisplayAvatar = viewModel.getDisplayAvatar();
                    }
                    // Registering even when the LiveData is null unhooks the observer from any
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelDisplayAvatar);


                    if (viewModelDisplayAvatar != null) {
                        // read viewModel.displayAvatar.getValue()
                        viewModelDisplayAvatarGetValue = viewModelDisplayAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(1, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.getValue()
                        viewModelNicknameGetValue = viewModelNickname.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mine_head is passed in both Integer positions, whereas the splash binding passes
            // null in those positions.
            GlideBinding.bindingGlide(this.ivAvatar, viewModelDisplayAvatarGetValue, java.lang.Integer.valueOf(R.mipmap.mine_head), java.lang.Integer.valueOf(R.mipmap.mine_head), (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing the view model as the click listener requires UpdateUserVM to implement
            // View.OnClickListener. A null view model sets both listeners to null.
            this.ivAvatar.setOnClickListener(viewModel);
            TextBinding.bindingTextChangedListener(this.mboundView2, viewModelNickWatcher);
            this.tvLogout.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The binding is one-way: nothing here writes the EditText's text back into nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNicknameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayAvatar
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
