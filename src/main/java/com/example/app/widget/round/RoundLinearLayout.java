/*
 * Linear layout that hands its corner radii, bounds and canvas work to a SplashEventListener
 * helper. Children are drawn between the helper's clipBeforeDraw and restoreAfterDraw calls, so
 * the helper sees the canvas before and after every child. The layout's own onDraw pass goes
 * through clipOnDraw. After each layout the helper gets the new edges and size.
 */
package com.example.app.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.ResultCallback;
import corner.SplashEventListener;

public class RoundLinearLayout extends LinearLayout implements ResultCallback
{
	/**
	 * The constructors pass null, 0 and 0 down to the four-argument one, so the helper is built
	 * once.
	 */
	public RoundLinearLayout(Context context)
	{
		this(context,null);
	}

	public RoundLinearLayout(Context context,
					   @Nullable
							   AttributeSet attrs)
	{
		this(context,attrs,0);
	}

	public RoundLinearLayout(Context context,
					   @Nullable
							   AttributeSet attrs,
					   int defStyleAttr)
	{
		this(context, attrs, defStyleAttr,0);
	}

	public RoundLinearLayout(Context context,
					   AttributeSet attrs,
					   int defStyleAttr,
					   int defStyleRes)
	{
		super(context,attrs,defStyleAttr,defStyleRes);
		cornerHelper=new SplashEventListener(this,context,attrs);
	}

	private SplashEventListener cornerHelper;

	@Override
	public void dispatchDraw(Canvas canvas)
	{
		// Must be paired with restoreAfterDraw on the same canvas, in this order around
		// super.dispatchDraw.
		cornerHelper.clipBeforeDraw(canvas);
		super.dispatchDraw(canvas);
		cornerHelper.restoreAfterDraw(canvas);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		cornerHelper.clipOnDraw(canvas);
		super.onDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed,
							int left,
							int top,
							int right,
							int bottom)
	{
		super.onLayout(changed,left,top,right,bottom);
		// Runs after super has laid out the children and passes the current width and height along
		// with the edges.
		cornerHelper.updateBounds(changed,left,top,right,bottom,
				getWidth(),getHeight());
	}

	@Override
	public void setCornerRadius(float radius)
	{
		cornerHelper.setCornerRadius(radius);
	}

	@Override
	public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
		cornerHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
	}


}
