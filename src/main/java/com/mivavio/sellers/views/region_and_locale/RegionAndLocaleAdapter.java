/*
 * Renders each region-and-locale entry of a SimpleSource as a list row that shows the entry's text
 * and its region's flag image. Rows are recycled, and the child views found in each row are kept
 * in a ViewHolder stored as the row's tag, so the lookups happen once per inflated row.
 */
package com.mivavio.sellers.views.region_and_locale;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.service.sources.RegionAndLocaleSource;
import com.mivavio.sellers.service.sources.SimpleSource;
import com.mivavio.sellers.views.components.adapter.SimpleSourceAdapter;

class RegionAndLocaleAdapter extends SimpleSourceAdapter<RegionAndLocaleSource.RegionAndLocaleContainer> {

    RegionAndLocaleAdapter(SimpleSource<RegionAndLocaleSource.RegionAndLocaleContainer> source) {
        super(source);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A null convertView means there is no recycled row to reuse, so a row is inflated with
        // attachToRoot false and its views are cached in the tag; otherwise the tag set here
        // earlier is read back.
        if (convertView == null) {
            vh = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.region_language_item_view, parent, false);
            vh.region = convertView.findViewById(R.id.region_language_tv);
            vh.flag = convertView.findViewById(R.id.region_language_iv);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final RegionAndLocaleSource.RegionAndLocaleContainer item = getItem(position);

        vh.region.setText(item.getString());
        // The flag comes from the entry's region, not its locale, so entries that share a region
        // show the same flag.
        vh.flag.setImageResource(item.getRegionAndLocale().getRegion().getFlagRes());
        return convertView;
    }

    private class ViewHolder {
        TextView region;
        ImageView flag;
    }

}
