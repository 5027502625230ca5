package badger;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Shows a count on the app's icon for the launchers it supports.
 */
public interface BadgeCounter {

    List<String> getSupportedPackages();

    void updateBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException;
}
