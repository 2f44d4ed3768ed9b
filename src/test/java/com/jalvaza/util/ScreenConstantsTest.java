/*
 * Sets ScreenConstants up from a Robolectric activity on a 400x700 mdpi screen and checks the
 * static fields it fills.
 */
package com.jalvaza.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenConstantsTest {
	@Test
	@Config(qualifiers = "w400dp-h700dp-mdpi")
	public void screenBetween320x400And480x800GetsReducedSizes() {
		ScreenConstants.getInstance(Robolectric.setupActivity(Activity.class));
		assertEquals(400, ScreenConstants.screenWidth);
		assertEquals(700, ScreenConstants.screenHeigth);
		assertEquals(300, ScreenConstants.IMAGE_SIZE_FRIEND_DISPLAY_PROFILE);
		assertEquals(15, ScreenConstants.TEXT_SIZE_IN_BADGE);
	}
}
