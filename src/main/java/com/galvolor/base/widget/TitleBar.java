package com.galvolor.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.galvolor.base.R;
import com.galvolor.base.util.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 标题栏：左侧返回图标、居中标题、右侧动作（图片或文字）和底部分割线
 */
public class TitleBar extends FrameLayout {

    private static final int BAR_HEIGHT_DP = 48;

    private final ImageView leftImageView;
    private final TextView titleView;
    private final LinearLayout actionLayout;
    private final View divider;
    private final Map<Action, View> actionViews = new HashMap<>();

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = DisplayUtil.dp2px(BAR_HEIGHT_DP);
        leftImageView = new ImageView(context);
        int padding = DisplayUtil.dp2px(12f);
        leftImageView.setPadding(padding, padding, padding, padding);
        leftImageView.setImageResource(R.drawable.titlebar_return_icon_black);
        leftImageView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(leftImageView, new LayoutParams(barHeight, barHeight, Gravity.BOTTOM | Gravity.START));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF333333);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setSingleLine();
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM);
        titleParams.leftMargin = titleParams.rightMargin = DisplayUtil.dp2px(96f);
        addView(titleView, titleParams);

        actionLayout = new LinearLayout(context);
        actionLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(actionLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.BOTTOM | Gravity.END));

        divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public void setLeftImageResource(@DrawableRes int resId) {
        leftImageView.setImageResource(resId);
    }

    public void setDividerHeight(int height) {
        divider.getLayoutParams().height = height;
        divider.setVisibility(height > 0 ? VISIBLE : GONE);
        divider.requestLayout();
    }

    /**
     * 沉浸式时标题栏顶部留出状态栏的高度
     */
    public void setImmersive(boolean immersive) {
        setPadding(0, immersive ? DisplayUtil.getStatusHeight() : 0, 0, 0);
    }

    public void addAction(Action action) {
        View view = action.createView(getContext());
        view.setPadding(action.getPaddingLeft(), action.getPaddingTop(), action.getPaddingRight(), action.getPaddingBottom());
        view.setOnClickListener(action::performAction);
        actionLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        actionViews.put(action, view);
    }

    public View getViewByAction(Action action) {
        return actionViews.get(action);
    }

    /**
     * 标题栏右侧的动作
     */
    public abstract static class Action {

        abstract View createView(Context context);

        public abstract void performAction(View view);

        public int getPaddingLeft() {
            return DisplayUtil.dp2px(12f);
        }

        public int getPaddingTop() {
            return 0;
        }

        public int getPaddingRight() {
            return DisplayUtil.dp2px(12f);
        }

        public int getPaddingBottom() {
            return 0;
        }
    }

    public abstract static class ImageAction extends Action {

        private final int drawableRes;

        public ImageAction(@DrawableRes int drawableRes) {
            this.drawableRes = drawableRes;
        }

        @Override
        View createView(Context context) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(drawableRes);
            imageView.setContentDescription(context.getResources().getResourceEntryName(drawableRes));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return imageView;
        }
    }

    public abstract static class TextAction extends Action {

        private final String text;
        private final int color;

        public TextAction(String text, int color) {
            this.text = text;
            this.color = color;
        }

        @Override
        View createView(Context context) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(color);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setGravity(Gravity.CENTER);
            return textView;
        }
    }
}
