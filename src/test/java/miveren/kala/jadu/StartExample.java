package miveren.kala.jadu;

import adserver.AdServer;
import android.widget.AdapterView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher screen under Robolectric with the stand-in ad server. Run: mvn test -Dtest=StartExample */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		AdServer server = new AdServer();
		try {
			Tab_Ad_Ac start = Robolectric.buildActivity(Tab_Ad_Ac.class).setup().get();
			AdapterView<?> grid = AppTest.awaitList(start, R.id.griiiiid);
			System.out.println("Start screen shows: " + AppTest.titles(grid, R.id.textView));
		} finally {
			server.stop();
		}
	}
}
