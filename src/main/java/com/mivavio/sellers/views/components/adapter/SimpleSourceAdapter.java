/*
 * Partial BaseAdapter that forwards count and item lookups to a SimpleSource, leaving getView to
 * subclasses.
 */
package com.mivavio.sellers.views.components.adapter;

import android.widget.BaseAdapter;

import com.mivavio.sellers.service.sources.SimpleSource;

public abstract class SimpleSourceAdapter<T> extends BaseAdapter {
    private SimpleSource<T> simpleSource;

    protected SimpleSourceAdapter(SimpleSource<T> simpleSource) {
        this.simpleSource = simpleSource;
    }

    @Override
    public int getCount() {
        return simpleSource.getCount();
    }

    @Override
    public T getItem(int position) {
        return simpleSource.itemAtPosition(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever its position does.
        return position;
    }
}
