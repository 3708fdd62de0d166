/*
 * Generic SimpleSource adapter that exposes any list by count and position index.
 */
package com.mivavio.sellers.service.sources.implementations

import com.mivavio.sellers.service.sources.SimpleSource

class SimpleSourceList<T>(val list: List<T>) : SimpleSource<T> {
    override fun getCount(): Int = list.size

    override fun itemAtPosition(position: Int): T = list[position]
}
