/*
 * Exposes strings by position, with no members beyond those of SimpleSource.
 */
package com.mivavio.sellers.service.sources;

public interface ColorGroupedSellerSKUImagesSource extends SimpleSource<String> {
}
