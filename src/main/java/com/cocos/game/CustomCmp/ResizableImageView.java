/*
 * Measures an ImageView so that its height follows the drawable's aspect ratio at the width it is
 * offered, which gives the view a box with the image's proportions. When no drawable is set, the
 * stock ImageView measurement is used instead.
 */
package com.cocos.game.CustomCmp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.cocos.service.utils.utils.DxLog;

public class ResizableImageView extends ImageView {

    //无用
    private int screenWidth;
    private int displayWidth;
    private int screenHeight;
    private int displayHeight;

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取到imageview下的drawable
        Drawable d = getDrawable();
        // The width is the spec's size whatever its mode. The height is the width times the
        // intrinsic height over the intrinsic width, rounded up: a width of 1080 with an 800x600
        // drawable gives ceil(1080*600/800) = 810. The height spec is only logged and is never
        // applied.
        if (d != null) {
            //得到imageview的宽度
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            //获取imageview中图片的实际显示的高度
            int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            //log
            DxLog.i("==>ImageView", "==>pic w: " + d.getIntrinsicWidth());
            DxLog.i("==>ImageView", "==>pic h: " + d.getIntrinsicHeight());
            DxLog.i("==>ImageView", "==>pic2 w: " + widthMeasureSpec);
            DxLog.i("==>ImageView", "==>pic2 h: " + heightMeasureSpec);

            DxLog.i("==>ImageView", "==>d w: " + width);
            DxLog.i("==>ImageView", "==>d h: " + height);
            //设置imageview的宽度和高度
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
