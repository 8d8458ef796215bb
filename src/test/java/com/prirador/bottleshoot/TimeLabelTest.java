/*
 * Checks the two time labels: _timerun shows seconds as two digits and wraps from 59 to 00, and
 * timerun then goes to 01.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeLabelTest {
	@Test
	public void secondsShowALeadingZeroAndRollIntoTheNextMinuteAt60() {
		GameLayer layer = Play.game();
		assertEquals("00", layer.timerun.getString());
		// Half-second offsets keep each check clear of the moment a second ticks over.
		Play.idle(9.5);
		assertEquals("09", layer._timerun.getString());
		Play.idle(1);
		assertEquals("10", layer._timerun.getString());
		Play.idle(49);
		assertEquals("59", layer._timerun.getString());
		assertEquals("00", layer.timerun.getString());
		Play.idle(1);
		assertEquals("00", layer._timerun.getString());
		assertEquals("01", layer.timerun.getString());
		Play.idle(1);
		assertEquals("01", layer._timerun.getString());
	}
}
