/*
 * Drives the app list screen under Robolectric. It checks that the list holds 22 rows whose icon,
 * name and button text come from the matching resource arrays by index, and that the banner reads
 * "Ad". It also checks that tapping a row or the rate word starts a store view intent for the
 * right package id. Each test gets a freshly set-up activity from the field initializer.
 */
package com.zalvarex.thinkdifferent.raasail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListAppsActivityTest {
    private final ListAppsActivity activity = Robolectric.setupActivity(ListAppsActivity.class);

    @Test
    public void launcherListsTheAppsAndFillsTheBanner() {
        ListView list = (ListView) activity.findViewById(R.id.list_apps);
        String[] names = activity.getResources().getStringArray(R.array.apps_names);
        int[] images = activity.getAppsImages();
        // The count is fixed at 22, so adding or removing an app in the resource arrays means
        // updating this number and the loop bound.
        assertEquals(22, list.getAdapter().getCount());
        for (int i = 0; i < 22; i++) {
            View row = list.getAdapter().getView(i, null, list);
            ImageView icon = row.findViewById(R.id.iv_app_image);
            // Compares the resource id the icon drawable was created from, rather than the
            // drawable object itself.
            assertEquals(images[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_app_name)).getText().toString());
            assertEquals(activity.getString(R.string.get_app),
                    ((TextView) row.findViewById(R.id.tv_get_app)).getText().toString());
        }
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void rowTapOpensThatAppsStorePageOrSaysItCannot() {
        ListView list = (ListView) activity.findViewById(R.id.list_apps);
        String[] links = activity.getResources().getStringArray(R.array.apps_links);
        list.performItemClick(list.getAdapter().getView(21, null, list), 21, 21);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + links[21], intent.getDataString());

        // From here on Robolectric starts only intents that some activity resolves. Nothing
        // resolves the market link in the test, so the next tap must start nothing and show the
        // failure toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("تعذر فتح التطبيق.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateWordOpensThisAppsStorePage() {
        activity.findViewById(R.id.tv_rate_app).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.zalvarex.thinkdifferent.raasail", intent.getDataString());
    }
}
