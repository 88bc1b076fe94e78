/*
 * Checks the message list screen: which string array each category number selects, what the share,
 * WhatsApp and SMS buttons of a row start, and on which opens the interstitial fires. Activities
 * are built from an intent carrying the category extra. shownMessages reads the rows back through
 * the adapter, and clickOnRow presses a button inside a laid-out row and captures the started
 * intent.
 */
package com.zalvarex.thinkdifferent.raasail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import utilities.AppUtilities;

@RunWith(RobolectricTestRunner.class)
public class ListMessagesActivityTest {
    private static ListMessagesActivity open(Integer category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListMessagesActivity.class);
        // A null category leaves the extra out, so the screen's default for a missing category can
        // be tested.
        if (category != null) {
            intent.putExtra(AppUtilities.KEY_MESSAGE_CATEGORY, category);
        }
        return Robolectric.buildActivity(ListMessagesActivity.class, intent).setup().get();
    }

    /**
     * Package-private so MainActivityTest can reuse it. Items are cast to String, so the adapter
     * must hold the message texts themselves.
     */
    static String[] shownMessages(ListMessagesActivity activity) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.list_messages)).getAdapter();
        String[] shown = new String[adapter.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (String) adapter.getItem(i);
        }
        return shown;
    }

    /** Clicks a button of the given row as it stands in the list and returns what it started. */
    private static Intent clickOnRow(ListMessagesActivity activity, int row, int buttonId) {
        ListView list = (ListView) activity.findViewById(R.id.list_messages);
        // getChildAt counts only rows currently laid out, so row must be one of the visible ones;
        // row 1 is the second message.
        list.getChildAt(row).findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachCategoryListsItsMessages() {
        // Categories 0 to 31 must each be non-empty and match getMessagesByCategory. With no extra
        // the islamic array is shown, and both 32 and -1 give the eitzar array, so out-of-range
        // numbers on either side land there.
        for (int k = 0; k < 32; k++) {
            String[] shown = shownMessages(open(k));
            assertTrue("category " + k, shown.length > 0);
            assertArrayEquals(AppUtilities.getMessagesByCategory(RuntimeEnvironment.getApplication(), k), shown);
        }
        String[] islamic = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.islamic_messages);
        assertArrayEquals(islamic, shownMessages(open(null)));
        String[] eitzar = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.eitzar_messages);
        assertArrayEquals(eitzar, shownMessages(open(32)));
        assertArrayEquals(eitzar, shownMessages(open(-1)));
    }

    @Test
    public void shareButtonSharesItsRowsMessage() {
        ListMessagesActivity activity = open(5);
        Intent chooser = clickOnRow(activity, 1, R.id.ib_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // With no package set, the chooser offers any app that accepts plain text.
        assertNull(send.getPackage());
        assertEquals(shownMessages(activity)[1], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppButtonSendsItsRowsMessageToWhatsApp() {
        ListMessagesActivity activity = open(5);
        Intent send = clickOnRow(activity, 1, R.id.ib_whats_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(shownMessages(activity)[1], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void smsButtonOpensMessagingOrSaysItCannot() {
        ListMessagesActivity activity = open(5);
        Intent sms = clickOnRow(activity, 1, R.id.ib_sms);
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals(shownMessages(activity)[1], sms.getStringExtra("sms_body"));

        // After this, intents that no activity resolves are not started, so the second SMS tap
        // returns null and shows the failure toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(clickOnRow(activity, 0, R.id.ib_sms));
        assertEquals("تعذر ارسال الرساله.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialShowsOnTheFirstAndFourthOpensOnly() {
        // openPageNumber is static and outlives each activity and test, so it is reset before
        // counting.
        ListMessagesActivity.openPageNumber = 1;
        StringBuilder shows = new StringBuilder();
        for (int open = 1; open <= 5; open++) {
            ListMessagesActivity activity = open(0);
            assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
            int before = ListMessagesActivity.openPageNumber;
            // Advances the main looper by one second, enough for InterstitialAd's load callback,
            // posted with a 1000 ms delay, to run. The open is recorded if the static counter
            // moved in that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (ListMessagesActivity.openPageNumber != before) {
                shows.append(open);
            }
        }
        // Opens one to five must give "14": the counter moves only after the first and fourth
        // opens.
        assertEquals("14", shows.toString());
    }
}
