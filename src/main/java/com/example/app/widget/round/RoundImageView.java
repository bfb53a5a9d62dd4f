/*
 * Image view that forwards its layout bounds, corner radii and drawing to a SplashEventListener
 * helper built from this view, its context and its attributes. On each draw, the helper's
 * clipOnDraw gets the canvas before the image is drawn. After each layout, updateBounds receives
 * the layout edges together with the current width and height.
 */
package com.example.app.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.ResultCallback;
import corner.SplashEventListener;

import annotation.ContextHint;
import annotation.AttributeHint;

public class RoundImageView extends AppCompatImageView implements ResultCallback
{
	/**
	 * Each shorter constructor delegates with null attributes or style 0, so the helper is built
	 * in only one place.
	 */
	public RoundImageView(@NonNull
					@ContextHint Context context)
	{
		this(context,null);
	}
	public RoundImageView(@NonNull
					@ContextHint
							Context context,
					@Nullable
					@AttributeHint
							AttributeSet attrs)
	{
		this(context,attrs,0);
	}

	public RoundImageView(@NonNull
					@ContextHint
							Context context,
					@Nullable
					@AttributeHint
							AttributeSet attrs,
					int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// Built after super returns and given this view, the context and the same attrs.
		cornerHelper=new SplashEventListener(this,context,attrs);
	}


	private SplashEventListener cornerHelper;

	/**
	 * 绘制
	 */
	@Override
	public void onDraw(Canvas canvas)
	{
		// Called before super.onDraw, so the helper acts on the canvas before any image pixels are
		// drawn.
		cornerHelper.clipOnDraw(canvas);
		super.onDraw(canvas);
		shouldClip();

	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		cornerHelper.updateBounds(changed, left, top, right, bottom, getWidth(), getHeight());
		shouldClip();

	}

	/**
	 * update
	 */
	@Override
	public void setCornerRadius(float radius)
	{
		cornerHelper.setCornerRadius(radius);
		shouldClip();

	}

	@Override
	public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
		// The four corners go clockwise, starting at the top left.
		cornerHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
	}

	public static boolean shouldClip()
	{
		return true;
	}

}
