/*
 * Launches MainActivity through Robolectric and checks what happens in the directory named by
 * SU_DEVICE, where the app's su calls leave a log of commands and a system/fonts tree. Each test
 * starts with that directory deleted, launches the activity, and answers the latest alert dialog
 * with one of its buttons. It then compares the log, the copied font files and the last toast with
 * the expected results.
 */
package com.Valbevio.snmunfontinstaller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs MainActivity as Android starts it, with stubs/su playing the rooted device in $SU_DEVICE. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * ROWS and PREVIEWS are parallel arrays, so they must keep the same length and order. Index i
	 * pairs a row layout with the base name of the .ttf asset it must be shown in; for example,
	 * layoutSagor pairs with Sagar.
	 */
	private static final int[] ROWS = {R.id.layoutAponaLohit, R.id.layoutAdorshoLipi, R.id.layoutAkash,
		R.id.layoutBangla, R.id.layoutBensen, R.id.layoutBensenHandwriting, R.id.layoutKalpurush,
		R.id.layoutMukti, R.id.layoutMuktiNarrow, R.id.layoutLohit, R.id.layoutMitraMono, R.id.layoutNikosh,
		R.id.layoutNikoshBAN, R.id.layoutNikoshGrameen, R.id.layoutNikoshLight, R.id.layoutNikoshLightBan,
		R.id.layoutSagor, R.id.layoutSolaimanLipi, R.id.layoutSiyamRupali};
	private static final String[] PREVIEWS = {"AponaLohit", "AdorshoLipi", "Akash", "Bangla", "BenSen",
		"BenSenHandwriting", "Kalpurush", "Mukti", "MuktiNarrow", "Lohit", "Mitra", "Nikosh", "NikoshBAN",
		"NikoshGrameen", "NikoshLight", "NikoshLightBan", "Sagar", "SolaimanLipi", "SiyamRupali"};

	/**
	 * When SU_DEVICE is unset, getenv returns null and new File(null) throws a
	 * NullPointerException while the test instance is built.
	 */
	private final File device = new File(System.getenv("SU_DEVICE"));
	private final File log = new File(device, "log");
	private final File fonts = new File(device, "system/fonts");

	/**
	 * Deleting the directory removes any denied marker, log or copied fonts left by an earlier
	 * test; rm -rf also succeeds when the directory is absent.
	 */
	@Before
	public void emptyDevice() throws Exception {
		new ProcessBuilder("rm", "-rf", device.getPath()).start().waitFor();
	}

	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Clicks a button on the newest dialog, then runs queued main-looper work, so the click's
	 * effects are in place before anything is asserted.
	 */
	private static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchPreviewsEveryRowInItsAssetFont() {
		MainActivity activity = launch();
		for (int i = 0; i < ROWS.length; i++) {
			ViewGroup row = activity.findViewById(ROWS[i]);
			assertTrue(PREVIEWS[i], row.isShown());
			Typeface preview = Typeface.createFromAsset(activity.getAssets(), PREVIEWS[i] + ".ttf");
			for (int j = 0; j < row.getChildCount(); j++) {
				assertEquals(PREVIEWS[i], preview, ((TextView) row.getChildAt(j)).getTypeface());
			}
		}
		// With no denied marker present, launch shows no dialog at all.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void optionsMenuHasSettingsAndConsumesIt() {
		MainActivity activity = launch();
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
		// clickMenuItem returns true only when the activity reports the item as handled.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
	}

	@Test
	public void notRootedAlertClosesOnlyOnExit() throws Exception {
		// A denied file in the device directory makes launch show the Not Rooted dialog.
		device.mkdirs();
		new File(device, "denied").createNewFile();
		MainActivity activity = launch();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Not Rooted", shadowOf(alert).getTitle());
		// Back only dismisses the dialog and leaves the activity running; the positive button on a
		// second launch is what finishes it.
		alert.onBackPressed();
		assertFalse(alert.isShowing());
		assertFalse(activity.isFinishing());

		activity = launch();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void confirmedInstallReplacesSystemFontsAndReboots() throws Exception {
		MainActivity activity = launch();
		// The Akash row's install button installs the nammao.ttf asset, as the dialog title shows.
		activity.findViewById(R.id.installAkash).performClick();
		assertEquals("Install nammao.ttf?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		answer(AlertDialog.BUTTON_POSITIVE);

		// Each of the four replaced system fonts must match the asset byte for byte.
		byte[] asset = activity.getAssets().open("nammao.ttf").readAllBytes();
		for (String name : new String[] {"DroidSansFallback.ttf", "Lohit-Bengali.ttf",
				"NotoSansBengali-Regular.ttf", "NotoSansBengaliUI-Regular.ttf"}) {
			assertArrayEquals(name, asset, Files.readAllBytes(new File(fonts, name).toPath()));
		}
		List<String> lines = Files.readAllLines(log.toPath());
		// contains checks only that each line is present, not the order of the remounts and the
		// reboot.
		for (String line : new String[] {"mount -o remount,rw /system", "mount -o remount,ro /system", "reboot"}) {
			assertTrue(line, lines.contains(line));
		}
		assertEquals("Installed nammao.ttf!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void declinedInstallSendsNothingToSu() throws Exception {
		MainActivity activity = launch();
		activity.findViewById(R.id.installMitra).performClick();
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Installation aborted", ShadowToast.getTextOfLatestToast());
		// readAllLines throws if the log is missing, so the launch itself must already have
		// written it.
		assertFalse(Files.readAllLines(log.toPath()).contains("mount -o remount,rw /system"));
	}

	@Test
	public void installFromViewOfNoRowFailsToCopyAndLeavesSystemFonts() throws Exception {
		MainActivity activity = launch();
		// A plain View belongs to no row, so the copy fails and no rw remount reaches su.
		activity.installFont(new View(activity));
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Copy failed", ShadowToast.getTextOfLatestToast());
		assertFalse(Files.readAllLines(log.toPath()).contains("mount -o remount,rw /system"));
	}

	@Test
	public void runRootCmdHasSuRunTheCommand() throws Exception {
		File probe = new File(fonts, "probe");
		// The command names /system/fonts/probe, but the check looks inside SU_DEVICE. It polls up
		// to 100 times at 100 ms, about ten seconds, because the command may finish after
		// runRootCmd returns.
		launch().runRootCmd("touch /system/fonts/probe");
		for (int i = 0; i < 100 && !probe.exists(); i++) {
			Thread.sleep(100);
		}
		assertTrue(probe.exists());
	}
}
