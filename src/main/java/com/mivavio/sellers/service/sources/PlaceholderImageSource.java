/*
 * Returns int drawable resource ids for the default product, square and wide placeholder images.
 */
package com.mivavio.sellers.service.sources;

public interface PlaceholderImageSource {

    int productDefaultImage();

    int squareDefaultImage();

    int wideDefaultImage();

}
