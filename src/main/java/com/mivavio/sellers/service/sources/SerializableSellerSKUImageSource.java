/*
 * A changeable list of image strings that can be read in full, appended to, or trimmed by adapter
 * position.
 */
package com.mivavio.sellers.service.sources;

import java.util.List;

public interface SerializableSellerSKUImageSource {
    List<String> getImages();

    void addImage(String s);

    void removeImage(int adapterPosition);
}
