/*
 * Drives the app's screens under Robolectric against a local HTTP server of canned files: the
 * served app grid and store links, the categories and their texts, the paged category, the banner
 * and the exit screen. Helpers chain launches: a click records the next intent, next pops it and
 * checks its target, and launch builds that activity. List screens fill their adapters after a
 * background fetch, so awaitList must come before any rows are read.
 */
package miveren.kala.jadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private AdServer server;

	@Before
	public void startServer() throws IOException {
		server = new AdServer();
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	/**
	 * setup() runs the activity through create, start and resume, so its views exist on return.
	 */
	static <T extends Activity> T launch(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Runs the main looper, its clock going on, while background fetches finish, until done or 10 s. */
	static void await(String what, BooleanSupplier done) throws InterruptedException {
		// Up to 400 rounds of 25 ms real sleep give the fetch about 10 s of wall time. Each round
		// also moves the paused main looper 50 ms ahead so that posted results get delivered.
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertTrue(what, done.getAsBoolean());
	}

	/** Lets the screen's list fetch finish; returns the list once its adapter is set. */
	static AdapterView<?> awaitList(Activity activity, int id) throws InterruptedException {
		AdapterView<?> list = activity.findViewById(id);
		await("the list fetch did not finish", () -> list.getAdapter() != null);
		return list;
	}

	static List<String> titles(AdapterView<?> list, int textId) {
		List<String> titles = new ArrayList<>();
		// A null convertView makes the adapter build a fresh row for every position.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			titles.add(((TextView) row.findViewById(textId)).getText().toString());
		}
		return titles;
	}

	private static Intent next(Activity from, Class<?> expected) {
		// getNextStartedActivity removes the intent it returns, so each call sees the next launch
		// in order. It returns null when nothing was started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	// ---------- start screen ----------

	@Test
	public void startScreenShowsServedAppsWithIcons() throws Exception {
		AdapterView<?> grid = awaitList(launch(Tab_Ad_Ac.class, null), R.id.griiiiid);
		assertEquals(Arrays.asList("Sample App 1", "Sample App 2", "Sample App 3"), titles(grid, R.id.textView));

		ImageView icon = grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView);
		await("the icon did not load", () -> icon.getDrawable() != null);
	}

	@Test
	public void tappingAnAppOpensItsStorePageOrToastsWithoutStore() throws Exception {
		Tab_Ad_Ac start = launch(Tab_Ad_Ac.class, null);
		AdapterView<?> grid = awaitList(start, R.id.griiiiid);

		// Position 1 is the second served app, whose package ends up in the store URL.
		grid.performItemClick(null, 1, 1);
		Intent store = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=example.sample.app2", store.getDataString());

		// With activity checking on, starting an intent that no activity handles throws. That
		// sends the app down its toast branch.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		grid.performItemClick(null, 1, 1);
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void badAnswersLeaveBothListsEmpty() throws Exception {
		server.stop();
		server = null;
		assertListsEmpty("no server");

		String entry = "{\"title\":\"x\",\"pkgname\":\"x\",\"image\":\"x\",\"image_start\":\"x\"}";
		// Two more answers, a success flag of 0 and a body that is not JSON, are each served from
		// a fresh temporary folder as both list files.
		for (String body : new String[] { "{\"success\":0,\"data\":[" + entry + "]}", "not json" }) {
			// The files sit in a miveren subfolder and the server root is its parent, so they are
			// found at /miveren/miveren_start.php and /miveren/miveren_exit.php.
			Path folder = Files.createDirectories(Files.createTempDirectory("adserver").resolve("miveren"));
			Files.write(folder.resolve("miveren_start.php"), body.getBytes());
			Files.write(folder.resolve("miveren_exit.php"), body.getBytes());
			server = new AdServer(folder.getParent().toString());
			assertListsEmpty(body);
			server.stop();
			server = null;
		}
	}

	private static void assertListsEmpty(String why) throws InterruptedException {
		Tab_Ad_Ac start = launch(Tab_Ad_Ac.class, null);
		// Both the start grid and the exit list must still get an adapter, just with zero rows.
		assertEquals(why, 0, awaitList(start, R.id.griiiiid).getCount());
		assertEquals(why, 0, awaitList(openExit(start), R.id.listexit).getCount());
	}

	// ---------- categories and texts ----------

	private static ThirdOn openCategory(int category) {
		Tab_Ad_Ac start = launch(Tab_Ad_Ac.class, null);
		start.findViewById(R.id.rel_start).performClick();
		SecondOne menu = launch(SecondOne.class, next(start, SecondOne.class));
		AdapterView<?> categories = menu.findViewById(R.id.list);
		assertEquals(11, categories.getCount());
		categories.performItemClick(null, category, category);
		Intent intent = next(menu, ThirdOn.class);
		assertEquals(category, intent.getIntExtra("pos", -1));
		return launch(ThirdOn.class, intent);
	}

	private static Activity openText(int category, int title) {
		ThirdOn third = openCategory(category);
		AdapterView<?> titles = third.findViewById(R.id.list);
		assertEquals(Arrays.asList("Category " + category + ", title 1", "Category " + category + ", title 2"),
				titles(titles, android.R.id.text1));
		// Tapping title index 1 of category 0 must show "Category 0, text 2.", so the title and
		// text arrays line up by index.
		titles.performItemClick(null, title, title);
		Intent intent = next(third, FourthOn.class);
		assertEquals(title, intent.getIntExtra("post", -1));
		return launch(FourthOn.class, intent);
	}

	@Test
	public void categoriesListTheirTitlesAndOpenTheirTexts() {
		assertTrue(shows(openText(0, 1), "Category 0, text 2."));
		assertTrue(shows(openText(3, 0), "Category 3, text 1."));
	}

	@Test
	public void pagedCategoryOpensThePagerAndPagesThroughItsTexts() {
		ThirdOn third = openCategory(5);
		// Category 5 does not list titles: ThirdOn finishes itself and starts secondpager instead.
		assertTrue(third.isFinishing());

		Activity pager = launch(secondpager.class, next(third, secondpager.class));
		assertTrue(shows(pager, "Category 5, page 1."));
		((ViewGroup) pager.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertTrue(shows(pager, "Category 5, page 2."));
	}

	@Test
	public void categoryScreenAddsTheBanner() {
		RelativeLayout adView = openCategory(1).findViewById(R.id.adView);
		// The banner container must hold an AdView as its first child once the category screen is
		// up.
		assertTrue(adView.getChildAt(0) instanceof AdView);
	}

	// ---------- exit screen ----------

	private static ExitActivity openExit(Tab_Ad_Ac start) {
		start.onBackPressed();
		return launch(ExitActivity.class, next(start, ExitActivity.class));
	}

	@Test
	public void backOpensExitScreenListingServedApps() throws Exception {
		ExitActivity exit = openExit(launch(Tab_Ad_Ac.class, null));
		AdapterView<?> list = awaitList(exit, R.id.listexit);
		assertEquals(Arrays.asList("Exit App 1", "Exit App 2", "Exit App 3"), titles(list, R.id.textViewexit));
		list.performItemClick(null, 2, 2);
		assertEquals("http://play.google.com/store/apps/details?id=example.exit.app3",
				shadowOf(exit).getNextStartedActivity().getDataString());
	}

	@Test
	public void yesClosesBothScreensAndNoOnlyTheExitScreen() {
		Tab_Ad_Ac start = launch(Tab_Ad_Ac.class, null);

		ExitActivity stay = openExit(start);
		stay.findViewById(R.id.adexit_No).performClick();
		// Idling the main looper lets any work the button posted run before isFinishing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(stay.isFinishing());
		assertFalse(start.isFinishing());

		ExitActivity leave = openExit(start);
		leave.findViewById(R.id.adexit_ys).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(leave.isFinishing());
		assertTrue(start.isFinishing());
	}

	private static boolean shows(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches any TextView in the window whose text contains the string,
		// ignoring case.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return !found.isEmpty();
	}
}
