/*
 * Feeds a grid one image per cell from the given array of drawable resource ids. The cell count is
 * the array length, and a cell's position indexes its image. No data object is exposed, so callers
 * go by position alone.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalvarex.thinkdifferent.raasail.R;

/**
 * Adapter for the categories grid: one image a cell, the cell's position being its category number.
 */
public class CategoriesAdapter extends BaseAdapter {
    int[] categoriesImages;
    LayoutInflater layoutInflater;

    public CategoriesAdapter(Context context, int[] categoriesImages){
        this.categoriesImages = categoriesImages;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return categoriesImages.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused and only has its image swapped. The cast relies on
        // category_layout's root view being an ImageView.
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.category_layout,parent,false);
        }
        ((ImageView)convertView).setImageResource(categoriesImages[position]);
        return convertView;
    }
}
