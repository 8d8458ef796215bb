/*
 * Checks that showAlert opens a dialog with the full-version message, and that its negative button
 * closes it.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
	@Test
	public void theFullVersionNoticeShowsAndOkClosesIt() {
		Play.menu().showAlert(null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Full version will be available very soon...", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// A short idle lets any work the click queued on the main looper run before isShowing is
		// checked.
		Play.idle(0.01);
		assertFalse(dialog.isShowing());
	}
}
