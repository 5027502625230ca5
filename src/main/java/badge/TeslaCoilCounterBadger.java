/*
 * Reports an app's unread count by inserting a row into a launcher's content provider at
 * CONTENT_URI. The row holds a tag naming the component and the count beside it.
 */
package badge;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import badger.BadgeCounter;
import badger.BadgeException;

public class TeslaCoilCounterBadger implements BadgeCounter {

	public static final String CONTENT_URI = "content://com.teslacoilsw.notifier/unread_count";
	public static final String COLUMN_TAG = "tag";
	public static final String COLUMN_COUNT = "count";

	@Override
	public List<String> getSupportedPackages() {
		return Arrays.asList(
			"com.teslacoilsw.launcher"
		);
	}

	@Override
	public void updateBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException {
		ContentValues contentValues = new ContentValues();
		// The tag joins package and class with a slash. For example, package com.example and class
		// com.example.Main give com.example/com.example.Main.
		contentValues.put(COLUMN_TAG, componentName.getPackageName() + "/" + componentName.getClassName());
		contentValues.put(COLUMN_COUNT, badgeCount);

		// Nothing is checked before the insert, and the returned row URI is not used.
		context.getContentResolver().insert(
				Uri.parse(CONTENT_URI),
				contentValues
		);
	}
}
