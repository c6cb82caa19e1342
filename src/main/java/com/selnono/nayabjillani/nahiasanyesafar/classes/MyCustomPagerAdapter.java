/*
 * Feeds a ViewPager one zoomable TouchImageView per GridItem and uses each view itself as that
 * page's key. The imageView field is shared: each instantiateItem overwrites it with the page just
 * built, and setPrimaryItem then points it at the page the pager shows. So getSetImageview returns
 * the visible page only after the pager has called setPrimaryItem.
 */
package com.selnono.nayabjillani.nahiasanyesafar.classes;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.selnono.nayabjillani.nahiasanyesafar.GridItem;

import java.util.ArrayList;

public class MyCustomPagerAdapter extends PagerAdapter {

    Context context;
    ArrayList<GridItem> images;
    TouchImageView imageView;

    public MyCustomPagerAdapter(Context context, ArrayList<GridItem> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        imageView = new TouchImageView(context);
        imageView.setImageResource(images.get(position).getImage());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        imageView = (TouchImageView) object;
    }

    public TouchImageView getSetImageview() {
        return imageView;
    }
}
