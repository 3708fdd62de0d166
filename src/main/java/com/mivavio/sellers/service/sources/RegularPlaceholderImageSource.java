/*
 * A singleton PlaceholderImageSource that maps each slot to a fixed drawable: the tall placeholder
 * for products, and the square and wide placeholders for the other two slots.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.R;

public class RegularPlaceholderImageSource implements PlaceholderImageSource {

    /**
     * Created eagerly when the class loads. The private constructor leaves getInstance as the only
     * way to obtain it, so every caller shares this one object.
     */
    private static RegularPlaceholderImageSource ourInstance = new RegularPlaceholderImageSource();

    public static RegularPlaceholderImageSource getInstance() {
        return ourInstance;
    }

    private RegularPlaceholderImageSource() {
    }

    @Override
    public int productDefaultImage() {
        return R.drawable.placeholder_tall;
    }

    @Override
    public int squareDefaultImage() {
        return R.drawable.placeholder_square;
    }

    @Override
    public int wideDefaultImage() {
        return R.drawable.placeholder_wide;
    }
}
