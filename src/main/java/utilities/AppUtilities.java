/*
 * Supplies the data behind the message categories: a fixed list of image resource ids and a lookup
 * from a category index to the string-array resource holding that category's messages. The image
 * array has 32 entries, the same count as the switch cases 0 through 31, so any index in that
 * range selects both an image and a message list. Both methods are static and keep no state;
 * message text is read from the app's compiled resources through the Context the caller passes in.
 */
package utilities;

import android.content.Context;

import com.zalvarex.thinkdifferent.raasail.R;

public class AppUtilities {
    public static final String KEY_MESSAGE_CATEGORY = "category";
    public static final String INTERSTATIAL_ID = "ca-app-pub-0000000000000000/0000000000";


    /**
     * Builds a new array on each call, so a caller can change its copy without affecting other
     * callers. Entries are not unique: islamic appears at 0 and 23, laugh at 6 and 15, ramadan at
     * 1 and 24 to 26, and eid at 3, 27 and 29. A category's image therefore cannot be used to tell
     * categories apart.
     */
    public static int[] getMessagesImgaes() {


        return new int[]{R.mipmap.islamic, R.mipmap.ramadan, R.mipmap.soory, R.mipmap.eid, R.mipmap.adha,
                R.mipmap.heart, R.mipmap.laugh, R.mipmap.love2, R.mipmap.etab, R.mipmap.foraaq,
                R.mipmap.melad, R.mipmap.doaa, R.mipmap.mother, R.mipmap.makoolat, R.mipmap.love,
                R.mipmap.laugh, R.mipmap.egypt, R.mipmap.saudia, R.mipmap.libya,
                R.mipmap.lebanon, R.mipmap.moroco, R.mipmap.palestine, R.mipmap.kuwait,
                R.mipmap.islamic, R.mipmap.ramadan, R.mipmap.ramadan, R.mipmap.ramadan,
                R.mipmap.eid, R.mipmap.eid_rasaiel, R.mipmap.eid, R.mipmap.eid_rasaiel,
                R.mipmap.love2
        };
    }

    /**
     * Resolves the index to one string-array resource and reads it on every call, with no caching.
     * Any index outside 0 to 31, including a negative one, falls through to the default branch
     * instead of failing. For example, category 40 returns the same list as category 2.
     */
    public static String[] getMessagesByCategory(Context context, int category) {
        // Every branch, including default, assigns this variable, so it is definitely assigned at
        // the return.
        String[] messagesList;
        switch (category) {
            case 0:
                messagesList = context.getResources().getStringArray(R.array.islamic_messages);
                break;
            case 1:
                messagesList = context.getResources().getStringArray(R.array.ramadan_messages);
                break;
            case 2:
                messagesList = context.getResources().getStringArray(R.array.eitzar_messages);
                break;
            case 3:
                messagesList = context.getResources().getStringArray(R.array.eid_messages);
                break;
            case 4:
                messagesList = context.getResources().getStringArray(R.array.adha_messages);
                break;
            case 5:
                messagesList = context.getResources().getStringArray(R.array.shooq_messages);
                break;
            case 6:
                messagesList = context.getResources().getStringArray(R.array.comedy_messages);
                break;
            case 7:
                messagesList = context.getResources().getStringArray(R.array.romancey_messages);
                break;
            case 8:
                messagesList = context.getResources().getStringArray(R.array.etab_messages);
                break;
            case 9:
                messagesList = context.getResources().getStringArray(R.array.foraq_messages);
                break;
            case 10:
                messagesList = context.getResources().getStringArray(R.array.eidmelad_messages);
                break;
            case 11:
                messagesList = context.getResources().getStringArray(R.array.do3aa_messages);
                break;
            case 12:
                messagesList = context.getResources().getStringArray(R.array.mother_messages);
                break;
            case 13:
                messagesList = context.getResources().getStringArray(R.array.maqolat_messages);
                break;
            case 14:
                messagesList = context.getResources().getStringArray(R.array.azwaj_messages);
                break;
            case 15:
                messagesList = context.getResources().getStringArray(R.array.fawazeer_messages);
                break;
            case 16:
                messagesList = context.getResources().getStringArray(R.array.egypt_messages);
                break;

            case 17:
                messagesList = context.getResources().getStringArray(R.array.saudia_messages);
                break;
            case 18:
                messagesList = context.getResources().getStringArray(R.array.libya_messages);
                break;
            case 19:
                messagesList = context.getResources().getStringArray(R.array.lebanon_messages);
                break;
            case 20:
                messagesList = context.getResources().getStringArray(R.array.morocco_messages);
                break;
            case 21:
                messagesList = context.getResources().getStringArray(R.array.palestine_messages);
                break;
            case 22:
                messagesList = context.getResources().getStringArray(R.array.kuwait_messages);
                break;
            // Cases 23 to 31 read arrays with a different naming scheme from cases 0 to 22, but
            // they line up with positions 23 to 31 of the image array in the same way.
            case 23:
                messagesList = context.getResources().getStringArray(R.array.rasaiel_islamia2);
                break;
            case 24:
                messagesList = context.getResources().getStringArray(R.array.rasaiel_ramadan2);
                break;
            case 25:
                messagesList = context.getResources().getStringArray(R.array.rasaiel_ramadan3);
                break;
            case 26:
                messagesList = context.getResources().getStringArray(R.array.rasaiel_ramadan4);
                break;
            case 27:
                messagesList = context.getResources().getStringArray(R.array.rasaiel_eid_fetr2);
                break;
            case 28:
                messagesList = context.getResources().getStringArray(R.array.rasaiel_eid5);
                break;
            case 29:
                messagesList = context.getResources().getStringArray(R.array.rasaiel_eid6);
                break;
            case 30:
                messagesList = context.getResources().getStringArray(R.array.rasaiel_eid7);
                break;
            case 31:
                messagesList = context.getResources().getStringArray(R.array.romancey_messages3);
                break;

            // Reuses the array from case 2, so an out-of-range category gets a real message list
            // rather than null or an exception.
            default:
                messagesList = context.getResources().getStringArray(R.array.eitzar_messages);
        }

        // The returned array comes straight from Resources.getStringArray, and its length depends
        // only on the resource.
        return messagesList;
    }
}
