/*
 * Builds a full-screen, untitled, non-cancelable error dialog entirely in code: a frame with an
 * asset image as its background, a full-size drawable stretched over it, and one button at the
 * bottom centre. Set a PositiveListener before calling create(); the button then dismisses the
 * dialog and calls positive(). viewLayout fills the positiveButton field during create, which is
 * why the click handler is attached only after the layout is built.
 */
package com.selrelio.kjys4zbj;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.sg.kjys4zbj.R;

import java.io.InputStream;

public class ErrorDialog {

	private Context context;
	// 监听
	private PositiveListener positiveButtonClickListener;
	/**
	 * Assigned by viewLayout, so it is null until create() runs and is replaced on every call.
	 */
	private Button positiveButton;

	public PositiveListener getPositiveButtonClickListener() {
		return positiveButtonClickListener;
	}

	public void setPositiveButtonClickListener(PositiveListener positiveButtonClickListener) {
		this.positiveButtonClickListener = positiveButtonClickListener;
	}

	public ErrorDialog(Context context) {
		this.context = context;
	}

	public Dialog create() {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Back presses do not close the dialog; with a listener set, the button is the only way
		// this class dismisses it.
		dialog.setCancelable(false);
		Window win = dialog.getWindow();
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = win.getAttributes();
		// Filling the whole window, together with the zeroed decor padding above, leaves no margin
		// around the content.
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.FILL_PARENT;
		win.setAttributes(lp);
		View dialogView = viewLayout();
		dialog.addContentView(dialogView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT));

		// 设置点击事件
		if (positiveButtonClickListener != null) {
			positiveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Dismissed before positive() runs, so the listener finds the dialog already
					// gone.
					dialog.dismiss();
					positiveButtonClickListener.positive();
				}
			});
		}
		dialog.setContentView(dialogView);
		return dialog;
	}

	private View viewLayout() {
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		FrameLayout f = new FrameLayout(context);
		f.setLayoutParams(layoutParams);
		// Decoded again on every create; if the asset cannot be opened or decoded, the bitmap is
		// null.
		Bitmap bitmap = fromAssetsBitmap(context, "imageOther/bg.jpg");
		Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
		f.setBackgroundDrawable(drawable);
		f.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
		// Children stack in the order they are added, so the button added next draws above the
		// full-size image.
		f.addView(bgView());
		positiveButton = buttonView();
		f.addView(positiveButton);
		return f;
	}

	// 背景
	private ImageView bgView() {
		// bg
		LayoutParams bgLP = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, Gravity.CENTER);
		ImageView bView = new ImageView(context);
		bView.setLayoutParams(bgLP);
		// Stretched with FIT_XY to fill the frame, so it is drawn over the asset background.
		bView.setImageResource(R.drawable.chucuo001);
		bView.setScaleType(ScaleType.FIT_XY);
		return bView;
	}

	private static Bitmap fromAssetsBitmap(Context context, String path){
        Bitmap image = null;
		try {
			AssetManager am = context.getAssets();
			// Any failure is printed and swallowed, so the caller gets null instead of an
			// exception.
			InputStream is = am.open(path);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
        return image;

	}

	// 按钮
	private Button buttonView() {
		// 240 and 100 are raw pixels, not dp, so the button's physical size changes with screen
		// density.
		LayoutParams buttonLP = new LayoutParams(240, 100, Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
		Button button = new Button(context);
		button.setLayoutParams(buttonLP);
		button.setBackgroundResource(R.drawable.tongji012);
		return button;
	}

	public interface PositiveListener {
		public void positive();
	}

}
