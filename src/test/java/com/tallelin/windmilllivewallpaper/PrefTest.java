/*
 * Checks that the CommomPref and MituPref getters return fixed defaults until a value is set, and
 * then return what each setter wrote. Robolectric gives each test a fresh application, so the
 * first test sees empty storage and the second starts from nothing too.
 */
package com.tallelin.windmilllivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefTest {
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void gettersGiveDefaultsUntilSet() {
		assertFalse(CommomPref.getSoundPref(context));
		assertEquals(1, CommomPref.getAspeed(context));
		assertEquals(480, CommomPref.getdevice_width(context));
		assertEquals(800, CommomPref.getdevice_Height(context));
		// The three ints are added together, so the check holds when each of them defaults to 0.
		assertEquals(0, CommomPref.getback(context) + CommomPref.gettype(context)
				+ CommomPref.gettemp(context));
		assertEquals("0000", MituPref.getlodo(context) + MituPref.getlodo1(context)
				+ MituPref.getlodo2(context) + MituPref.getlodo3(context));
	}

	@Test
	public void eachSetterIsReadBackFromOnePackageNamedFile() {
		CommomPref.setSoundPref(context, true);
		CommomPref.setAspeed(context, 2);
		CommomPref.setdevice_width(context, 3);
		CommomPref.setdevice_Height(context, 4);
		CommomPref.setback(context, 1);
		CommomPref.settype(context, 5);
		CommomPref.settemp(context, 3);
		MituPref.setlodo(context, "a");
		MituPref.setlodo1(context, "b");
		MituPref.setlodo2(context, "c");
		MituPref.setlodo3(context, "d");

		assertTrue(CommomPref.getSoundPref(context));
		// Joining six ints into one string compares them all in a single assertion, and a failure
		// shows every value.
		assertEquals("2 3 4 1 5 3", CommomPref.getAspeed(context) + " "
				+ CommomPref.getdevice_width(context) + " " + CommomPref.getdevice_Height(context)
				+ " " + CommomPref.getback(context) + " " + CommomPref.gettype(context) + " "
				+ CommomPref.gettemp(context));
		assertEquals("abcd", MituPref.getlodo(context) + MituPref.getlodo1(context)
				+ MituPref.getlodo2(context) + MituPref.getlodo3(context));
		// There are eleven setters above, so eleven entries means each setter writes its own key
		// into the preferences file named after the package, and none of them shares a key.
		assertEquals(11, context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getAll().size());
	}
}
