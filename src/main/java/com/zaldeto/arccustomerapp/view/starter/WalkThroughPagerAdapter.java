/*
 * Pager adapter that builds each walk-through page from parallel arrays: the image id, title and
 * description at one index fill one inflated page. The page count is the length of the image
 * array, so titles and descriptions must be at least that long or instantiateItem throws when it
 * indexes them. Each page view serves as its own key object, and isViewFromObject and destroyItem
 * rely on that.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;
import androidx.viewpager.widget.PagerAdapter;

public final class WalkThroughPagerAdapter extends PagerAdapter {

    public final String[] titles;
    public final String[] descriptions;
    public final int[] imageIds;
    public final Context context;
    public final LayoutInflater inflater;

    public WalkThroughPagerAdapter(Context context, int[] imageIds, String[] titles, String[] descriptions) {
        this.imageIds = imageIds;
        this.titles = titles;
        this.context = context;
        this.descriptions = descriptions;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
       AppLogger.info("number " + imageIds.length);
        return imageIds.length;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, then added explicitly below; the same view is returned as
        // the page key.
        ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.walkthrough_item, container, false);

        ImageView imageView = itemView.findViewById(com.razorpay.R.id.image);
        imageView.setImageResource(imageIds[position]);

        TextView txtTitle = itemView.findViewById(R.id.txtTitle);
        txtTitle.setText(titles[position]);

        TextView txtDescription = itemView.findViewById(R.id.txtDescription);
        txtDescription.setText(descriptions[position]);

        AppUiUtils.applyBoldTypeface(context, txtTitle );
        AppUiUtils.applyRegularTypeface(context, txtDescription);
        container.addView(itemView);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container,  int position,  Object object) {
        // The cast requires the root of walkthrough_item to be a LinearLayout; any other root type
        // throws ClassCastException.
        container.removeView((LinearLayout) object);
    }

}
