/*
 * Stores a warehouse address in Realm and converts it to and from the WareHouseAddress value type.
 * The no-argument constructor leaves addressId, addressLineOne, phoneNumber and pin unset. Code
 * should therefore use the eight-argument constructor, or assign those four fields before reading
 * them.
 */
package com.mivavio.sellers.database.realm.models.user_tables.ware_house

import io.realm.RealmObject

/**
 * Kept open with a no-argument primary constructor because Realm subclasses model classes and
 * creates them reflectively.
 */
open class WareHouseAddressRealm() : RealmObject() {
    /**
     * Reading any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressId: String
    lateinit var addressLineOne: String
    var addressLineTwo: String? = null
    var landmark: String? = null
    lateinit var phoneNumber: String
    lateinit var pin: String
    var sellerAddressType: String? = null
    var zone: String? = null

    constructor(
            addressId: String,
            addressLineOne: String,
            addressLineTwo: String?,
            landmark: String?,
            phoneNumber: String,
            pin: String,
            sellerAddressType: String?,
            zone: String?
    ) : this() {
        this.addressId = addressId
        this.addressLineOne = addressLineOne
        this.addressLineTwo = addressLineTwo
        this.landmark = landmark
        this.phoneNumber = phoneNumber
        this.pin = pin
        this.sellerAddressType = sellerAddressType
        this.zone = zone
    }

    companion object {
        /**
         * Copies fields by position, so the order must match WareHouseAddress's constructor. A
         * mismatch silently swaps same-typed strings such as pin and phoneNumber.
         */
        fun toWareHouseAddress(wareHouseAddressRealm: WareHouseAddressRealm): WareHouseAddress =
                WareHouseAddress(wareHouseAddressRealm.addressId,
                        wareHouseAddressRealm.addressLineOne,
                        wareHouseAddressRealm.addressLineTwo,
                        wareHouseAddressRealm.landmark,
                        wareHouseAddressRealm.phoneNumber,
                        wareHouseAddressRealm.pin,
                        wareHouseAddressRealm.sellerAddressType,
                        wareHouseAddressRealm.zone)

        /**
         * Inverse of toWareHouseAddress; the result stays unmanaged until it is written to a
         * Realm.
         */
        fun fromWareHouseAddress(wareHouseAddress: WareHouseAddress): WareHouseAddressRealm =
                WareHouseAddressRealm(
                        wareHouseAddress.addressId,
                        wareHouseAddress.addressLineOne,
                        wareHouseAddress.addressLineTwo,
                        wareHouseAddress.landmark,
                        wareHouseAddress.phoneNumber,
                        wareHouseAddress.pin,
                        wareHouseAddress.sellerAddressType,
                        wareHouseAddress.zone
                )

    }
}
