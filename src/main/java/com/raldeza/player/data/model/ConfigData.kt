/*
 * Wraps a list of ConfigModel entries so it can cross Android parcels. writeToParcel writes the
 * entry count and then each entry, and CREATOR reads the count and that many entries back in the
 * same order.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

data class ConfigData(val resp: List<ConfigModel>): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfigData> {
            override fun createFromParcel(parcel: Parcel): ConfigData {
                // The count decides how many ConfigModel records are read, and a count of zero
                // gives an empty resp list.
                val size = parcel.readInt()
                val list = mutableListOf<ConfigModel>()
                repeat(size) {
                    list.add(ConfigModel.CREATOR.createFromParcel(parcel))
                }
                return ConfigData(list)
            }

            override fun newArray(size: Int): Array<ConfigData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resp.size)
        resp.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
