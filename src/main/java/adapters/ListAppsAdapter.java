/*
 * Supplies the rows of an app list, pairing each name in appsNames with the image resource at the
 * same index in appsImages and labelling every row with the same "get app" string. getView reuses
 * recycled rows through a ViewHolder stored as the row's tag, so the three child views are looked
 * up only when a row is first inflated. The row count comes from the names array alone, so the
 * image array needs at least as many entries.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvarex.thinkdifferent.raasail.R;

public class ListAppsAdapter  extends  BaseAdapter{
    Context context;
    String[] appsNames;
    int[] appsImages;
    LayoutInflater layoutInflater;

    public ListAppsAdapter(Context context ,String[] appsNames, int[] appsImages){
        this.context =context;
        this.appsNames = appsNames;
        this.appsImages = appsImages;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Only the names array sets the count, so an images array shorter than the names array
        // makes getView index past its end.
        return appsNames.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; callers identify a row only by the position that getItemId
        // returns.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        // A null convertView means no recycled row is available, so one is inflated and its child
        // views are cached in a new holder.
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.other_apps_layout,parent,false);
            viewHolder = new ViewHolder();
            viewHolder.appImageView = (ImageView)convertView.findViewById(R.id.iv_app_image);
            viewHolder.appNameTextView = (TextView)convertView.findViewById(R.id.tv_app_name);
            viewHolder.getAppTextView = (TextView)convertView.findViewById(R.id.tv_get_app);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // Both arrays are read at the same position, so entry i of the names belongs with entry i
        // of the images.
        viewHolder.appImageView.setImageResource(appsImages[position]);
        viewHolder.appNameTextView.setText(appsNames[position]);
        viewHolder.getAppTextView.setText(context.getString(R.string.get_app));

        return convertView;
    }
    public class ViewHolder{
        ImageView appImageView;
        TextView appNameTextView;
        TextView getAppTextView;
    }

}
