/*
 * Keeps an in-memory cache of warehouses backed by the USER Realm. saveWareHouseList replaces the
 * list and the id map, recomputes the multi-warehouse flag and, by default, rewrites the Realm
 * tables. Every public read first calls withWareHouseList, which fills an empty cache from Realm
 * without writing back. Lookup by id and getAllWareHouse hide warehouses whose status is not
 * usable, while count includes them.
 */
package com.mivavio.sellers.database.realm.services

import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouse
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouseAddressRealm
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseRealm
import io.realm.Realm

object WareHouseService {
    private val wareHouseList = mutableListOf<WareHouse>()
    /**
     * Keyed by wareHouseId; if ids repeat in the list, the later warehouse wins.
     */
    private val wareHouseIdToMap = hashMapOf<String, WareHouse>()
    /**
     * This stays true until saveWareHouseList runs; isMultiWareHouse loads the cache first so it
     * reflects what Realm holds.
     */
    private var multiWareHouse = true

    fun saveWareHouseList(wareHouseList: List<WareHouse>, shouldOverrideDb: Boolean = true) {
        // Clearing first keeps ids from a previous list out of the map.
        clearWareHouseList()
        this.wareHouseList.addAll(wareHouseList)
        buildWareHouseIdToMap()
        // Size of the cached list directly; count() would reload from Realm when the list is empty
        multiWareHouse = this.wareHouseList.size > 1
        // Passing false here is how withWareHouseList avoids writing back rows it has just read.
        if (shouldOverrideDb) {
            saveToRealm(wareHouseList)
        }
    }

    private fun buildWareHouseIdToMap() {
        wareHouseList.forEach {
            wareHouseIdToMap[it.wareHouseId] = it
        }
    }

    private fun saveToRealm(wareHouseList: List<WareHouse>) {
        with(RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)) {
            // Both tables are cleared and refilled in one transaction, so the stored rows are
            // replaced as a whole.
            executeTransaction { realm ->
                realm.delete(WarehouseRealm::class.java)
                realm.delete(WareHouseAddressRealm::class.java)
                wareHouseList.forEach {
                    realm.copyToRealm(WarehouseRealm.fromWareHouse(it))
                }
            }
            RealmDBService.RealmInstanceManagerImpl.closeRealmInstance(this)
        }
    }

    private fun wareHouseListFromRealm(): List<WareHouse> {
        with(RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)) {
            val list = mutableListOf<WareHouse>()
            // Each row is converted to a plain WareHouse before the instance is closed, because
            // managed Realm objects cannot be used after close.
            executeTransaction { realm ->
                realm.where(WarehouseRealm::class.java).findAll().forEach {
                    if (it != null) {
                        list.add(WarehouseRealm.toWareHouse(it))
                    }
                }
            }
            RealmDBService.RealmInstanceManagerImpl.closeRealmInstance(this)
            return list
        }
    }

    fun isMultiWareHouse(): Boolean {
        withWareHouseList()
        return multiWareHouse
    }

    fun findWareHouseById(wareHouseId: String): WareHouse? {
        withWareHouseList()
        // Returns null both for an unknown id and for a warehouse whose status is not usable.
        return wareHouseIdToMap[wareHouseId]?.takeIf { it.status.usable }
    }

    fun count(): Int {
        // Unlike getAllWareHouse, this count includes warehouses that are not usable.
        withWareHouseList()
        return wareHouseList.size
    }

    fun getAllWareHouse(): List<WareHouse> {
        withWareHouseList()
        return wareHouseList.filter {
            it.status.usable
        }
    }

    private fun withWareHouseList() {
        // If Realm holds no warehouses, the cache stays empty, so every call reads Realm again.
        if (wareHouseList.isEmpty()) {
            saveWareHouseList(wareHouseListFromRealm(), false)
        }
    }

    private fun clearWareHouseList() {
        wareHouseList.clear()
        wareHouseIdToMap.clear()
    }
}
