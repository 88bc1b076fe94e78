/*
 * Follows the whole path from the app list to a category's messages. A click on the list screen's
 * container starts MainActivity, whose grid offers 32 categories. Tapping cell 7 starts
 * ListMessagesActivity with category 7, and building that activity from the same intent shows the
 * romancey messages.
 */
package com.zalvarex.thinkdifferent.raasail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utilities.AppUtilities;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void containerOpensCategoriesAndACellOpensItsMessages() {
        ListAppsActivity launcher = Robolectric.setupActivity(ListAppsActivity.class);
        launcher.findViewById(R.id.layout_app_container).performClick();
        Intent toMain = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        // Building from the captured intent keeps the extras the launcher sent, so the screen is
        // set up as it would be in the app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.grid_categories);
        assertEquals(32, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(7, null, grid), 7, 7);
        Intent toMessages = shadowOf(main).getNextStartedActivity();
        assertEquals(ListMessagesActivity.class.getName(), toMessages.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check rather than pass as 0.
        assertEquals(7, toMessages.getIntExtra(AppUtilities.KEY_MESSAGE_CATEGORY, -1));

        ListMessagesActivity messages =
                Robolectric.buildActivity(ListMessagesActivity.class, toMessages).setup().get();
        assertArrayEquals(main.getResources().getStringArray(R.array.romancey_messages),
                ListMessagesActivityTest.shownMessages(messages));
    }
}
