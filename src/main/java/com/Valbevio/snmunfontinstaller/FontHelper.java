/*
 * Loads one typeface from the app's assets and walks a view tree depth first, setting it on each
 * TextView it meets. The typeface is created once and shared by every view it is set on.
 */
package com.Valbevio.snmunfontinstaller;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Previews a font by setting it on the text views of a layout.
 */
public class FontHelper {
	/**
	 * Loads the typeface of the asset named fontName and sets it on every TextView (Buttons
	 * included) inside view, at any depth.
	 */
	public static void applyFont(Context context, View view, String fontName)
	{
		applyTypeface(view, Typeface.createFromAsset(context.getAssets(), fontName));
	}
	
	private static void applyTypeface(View view, Typeface typeface)
	{
		// A TextView is not a ViewGroup, so recursion stops there; views that are neither are left
		// unchanged.
		if (view instanceof TextView)
		{
			((TextView) view).setTypeface(typeface);
		}
		else if (view instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
			{
				applyTypeface(group.getChildAt(i), typeface);
			}
		}
	}
}
