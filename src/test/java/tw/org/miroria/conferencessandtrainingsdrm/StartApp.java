/*
 * Runs the app without a device. main runs the nested Run test through JUnit, prints any failure
 * traces and exits with 0 on success and 1 otherwise. Run.launch starts the manifest's launcher
 * activity and lets 2 s pass on the main looper and in real time. It then prints the screen's
 * title, its visible texts and whether it finished. It goes on to whatever activity that screen
 * started next and stops when a screen starts none.
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here: the manifest's launcher activity, then each
 * screen it opens, printing what each shows once 2 s have passed and whether it finished.
 */
public class StartApp {
	public static void main(String[] args) {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result result = new JUnitCore().run(Run.class);
		for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Run {
		@Test
		public void launch() throws Exception {
			Application app = RuntimeEnvironment.getApplication();
			Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			while (intent != null) {
				Activity screen = Robolectric.buildActivity(
						Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
				// Advancing the looper in 50 ms steps while also sleeping lets background tasks
				// finish and delayed posts, such as the cover's 2 s jump, fire.
				for (int ms = 0; ms < 2000; ms += 50) {
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
					Thread.sleep(50);
				}
				System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle()
						+ (screen.isFinishing() ? " (finished)" : ""));
				print(screen.getWindow().getDecorView());
				// Only the first activity a screen started is followed; null ends the loop.
				intent = shadowOf(screen).getNextStartedActivity();
			}
		}

		private static void print(View view) {
			// A view that is not visible is skipped together with all its children.
			if (view.getVisibility() != View.VISIBLE) return;
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				System.out.println("   " + ((TextView) view).getText());
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
