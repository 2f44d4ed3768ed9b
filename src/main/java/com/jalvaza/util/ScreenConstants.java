/*
 * Holds screen-dependent layout sizes as static fields. Creating the first instance reads the
 * display size and, for mid-size screens, replaces several defaults with smaller values.
 */
package com.jalvaza.util;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

public class ScreenConstants {
	/**
	 * Created lazily by getInstance.
	 */
	static ScreenConstants instance=null;	//This is the only instance of ScreenConstants
	public static int screenWidth;		//width of screen
	public static int screenHeigth;		//height of screen
	public static int IMAGE_SIZE_REGISTER_DISPLAY_PROFILE=240;
	public static int IMAGE_SIZE_FRIEND_DISPLAY_IN_LIST=80;
	public static int IMAGE_SIZE_FRIEND_DISPLAY_PROFILE=360;
	public static int IMAGE_SIZE_FRIEND_SAVE_PROFILE=130;
	public static int IMAGE_SIZE_CAMERA_DISPLAY_SMALL_PHOTO=240;
	public static int IMAGE_SIZE_CAMERA_DISPLAY_BIG_PHOTO=390;
	public static int IMAGE_SIZE_CAMERA_SAVE=160;

	public static int PADDING_TOP;
	public static int PADDING_LEFT;
	public static int PADDING_RIGHT;
	public static int PADDING_BOT;
	public static int BUTTON_PADDING_HOR = 10;
	public static int BUTTON_PADDING_VER = 10;
	public static int TEXT_SIZE_IN_BADGE = 20;
	public static int BADGE_LEFT_OFFSET = 40;
	public static int BADGE_TOP_OFFSET = 30;
	public static int BADGE_TEXT_LEFT_OFFSET = 19;
	public static int BADGE_TEXT_TOP_OFFSET = 3;
	public static int BADGE_TEXT_EXTRA = 6;

	/**
	 * Singleton pattern, only one instance of ScreenConstants is allowed. 
	 */
	public static ScreenConstants getInstance(Activity activity) {
		// The first call creates the instance. Later calls return it and ignore their activity, so
		// the sizes reflect the first activity's display.
		if (instance==null) {
			instance = new ScreenConstants(activity);
		}
		return instance;
	}
	
	private ScreenConstants(Activity activity) {
		Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenWidth = display.getWidth();
		// Written into static fields, which any code can read without an instance.
		screenHeigth = display.getHeight();
		
		// Screens at least 480×800, and screens narrower than 320 or shorter than 400, keep the
		// defaults. A 320×480 screen falls through and gets the smaller sizes.
		if (  (  screenWidth >= 480 && screenHeigth >= 800 ) 
				|| (  screenWidth < 320 || screenHeigth < 400 ) ) {
			return; // do nothing 
		}
		// Shrinks the profile, photo and badge sizes for mid-size screens; for example, the badge
		// text goes from 20 to 15.
		IMAGE_SIZE_FRIEND_DISPLAY_PROFILE=300;
		IMAGE_SIZE_CAMERA_DISPLAY_BIG_PHOTO=290;
		BUTTON_PADDING_HOR = 10;
		BUTTON_PADDING_VER = 10;
		IMAGE_SIZE_REGISTER_DISPLAY_PROFILE=140;
		TEXT_SIZE_IN_BADGE = 15;
		BADGE_LEFT_OFFSET = 25;
		BADGE_TOP_OFFSET = 20;
		BADGE_TEXT_LEFT_OFFSET = 12;
		BADGE_TEXT_TOP_OFFSET = 3;
		BADGE_TEXT_EXTRA = 3;
		
		
		
	}
	
	
}
