/*
 * Reports an app's unread count to a launcher by broadcasting an intent that carries the
 * component's package name, class name and count. getSupportedPackages names the launcher package
 * this badger applies to.
 */
package badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import badger.BadgeCounter;
import badger.BadgeException;
import badgeutil.IntentUtil;

/**
 * Anddoes Launcher
 *
 */

public class AnddoesCounterBadger implements BadgeCounter {

	/**
	 * Action and extra keys written into the broadcast that updateBadgeCount sends.
	 */
	public static final String ACTION_COUNTER_CHANGED = "com.anddoes.launcher.COUNTER_CHANGED";
	public static final String EXTRA_PACKAGE = "package";
	public static final String EXTRA_COUNT = "count";
	public static final String EXTRA_CLASS = "class";

	@Override
	public List<String> getSupportedPackages() {
		return Arrays.asList(
			"com.anddoes.launcher"
		);
	}

	@Override
	public void updateBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException {
		Intent intent = new Intent(ACTION_COUNTER_CHANGED);
		intent.putExtra(EXTRA_PACKAGE, componentName.getPackageName());
		intent.putExtra(EXTRA_COUNT, badgeCount);
		intent.putExtra(EXTRA_CLASS, componentName.getClassName());

		// The broadcast is sent only when IntentUtil.isIntentResolvable returns true. Otherwise a
		// BadgeException carrying the intent's text is thrown, so the caller is told the count was
		// not delivered.
		if (IntentUtil.isIntentResolvable(context, intent)) {
			context.sendBroadcast(intent);
		} else {
			throw new BadgeException("unable to resolve intent: " + intent.toString());
		}
	}
}
