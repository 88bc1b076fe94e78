/*
 * Fills a list with message strings, where each row has three buttons that share the message
 * generally, through WhatsApp, or by SMS. The adapter itself is the click listener for every
 * button, so onClick walks up from the clicked button to the ListView to find which row's message
 * to send. Each send path builds an Intent and starts it from the stored context, and some
 * failures are reported with a toast. Rows themselves are disabled, so only the buttons respond to
 * touches.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvarex.thinkdifferent.raasail.R;

public class ListMessagesAdapter extends BaseAdapter implements View.OnClickListener{
    Context context;
    String[] messages ;
    LayoutInflater layoutInflater;
    int itemPositionToShare ;
    public ListMessagesAdapter(Context context,String[] messages){
        this.itemPositionToShare= 0 ;
        this.context = context;
        this.messages= messages;
        this.layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return messages.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the message text itself, so for a valid position getItem(i) equals messages[i].
        return messages[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        if(convertView == null){
            // Rows are inflated only when nothing is recycled; a recycled row brings its holder
            // back through the tag set below.
            convertView = layoutInflater.inflate(R.layout.item_message_layout,parent,false);
            viewHolder = new ViewHolder();
            viewHolder.messageTextView = (TextView)convertView.findViewById(R.id.tv_message);
            viewHolder.shareButton = (ImageButton)convertView.findViewById(R.id.ib_share);
            viewHolder.smsButton = (ImageButton)convertView.findViewById(R.id.ib_sms);
            viewHolder.whatsButton = (ImageButton)convertView.findViewById(R.id.ib_whats_app);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        itemPositionToShare = position;
        viewHolder.messageTextView.setText(messages[position]);
        // Listeners are set again on every bind because rows are recycled; all three buttons point
        // to this adapter, and onClick tells them apart by view id.
        viewHolder.whatsButton.setOnClickListener(this);
        viewHolder.shareButton.setOnClickListener(this);
        viewHolder.smsButton.setOnClickListener(this);
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every position disables row selection and item clicks, leaving only
        // the buttons interactive.
        return false;
    }
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // button -> row -> item layout -> list view
        View parent = (View)v.getParent();
        // These casts depend on item_message_layout nesting each button inside a view whose parent
        // is a RelativeLayout placed directly in the ListView; a different nesting throws
        // ClassCastException here.
        RelativeLayout relativeLayout =(RelativeLayout)parent.getParent();
        ListView listView = (ListView)relativeLayout.getParent();
        // The position is taken from the button's direct parent view, which the ListView maps to
        // its row index; that index selects the message to send.
        int itemPosition = listView.getPositionForView(parent);

        // An id that matches none of the three buttons falls through the switch and does nothing.
        switch (v.getId()){
            case R.id.ib_share:
                System.out.println("share message");
                shareMessage(messages[itemPosition]);
                break;
            case R.id.ib_whats_app:
                System.out.println("share by whats app");
                sendMessageViaWhatsApp(messages[itemPosition]);
                break;
            case R.id.ib_sms:
                System.out.println("share by sms");
                sendMessageViaSms(messages[itemPosition]);
                break;
        }
    }


    private void  shareMessage(String messageToShare){
        // Sends the text as plain text through a system chooser titled with the share_via string,
        // so the user picks the receiving app.
        Intent waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("text/plain");

        if (waIntent != null) {
            waIntent.putExtra(Intent.EXTRA_TEXT, messageToShare);
            context.startActivity(Intent.createChooser(waIntent, context.getString(R.string.share_via)));

        } else{
            Toast.makeText(context, "تعذر مشاركه الرساله.", Toast.LENGTH_SHORT).show();
        }
    }

    private   void sendMessageViaWhatsApp(String messageToSend){
        Intent waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("text/plain");
        // Limiting the intent to the com.whatsapp package makes the chooser offer only WhatsApp's
        // activities for this text.
        waIntent.setPackage("com.whatsapp");
        if (waIntent != null) {
            waIntent.putExtra(Intent.EXTRA_TEXT, messageToSend);
            context.startActivity(Intent.createChooser(waIntent, context.getString(R.string.share_via)));

        } else{
            Toast.makeText(context, "تعذر مشاركه الرساله.", Toast.LENGTH_SHORT).show();
        }
    }

    private   void sendMessageViaSms(String messageToSend){

        // Opens the messaging app with the text preset through the "sms_body" extra; any exception
        // from starting it is caught and shown as a toast.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.putExtra("sms_body", messageToSend);
        try {
            context.startActivity(smsIntent);
        }catch (Exception e){
            Toast.makeText(context, "تعذر ارسال الرساله.", Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * Caches one row's views so that rebinding a recycled row needs no findViewById calls.
     */
    public class ViewHolder
    {
        public   TextView messageTextView;
        public  ImageButton shareButton;
        public  ImageButton smsButton;
        public   ImageButton whatsButton;

    }




}
