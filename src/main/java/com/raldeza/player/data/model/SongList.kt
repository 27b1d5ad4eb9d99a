/*
 * Parcels a titled list of songs by writing the count, then each SongEntity through its own
 * writeToParcel, then the title. CREATOR reads them back in that order.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class SongList(val list: List<SongEntity> = emptyList(), val title: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<SongList> {
        override fun createFromParcel(parcel: Parcel): SongList {
            val size = parcel.readInt()
            val list: MutableList<SongEntity> = ArrayList(size)

            // For an empty list the count is 0, so the loop is skipped and the title is read next.
            for (i in 0 until size) {
                list.add(SongEntity.CREATOR.createFromParcel(parcel))
            }

            val title = parcel.readString()!!

            return SongList(list, title)
        }

        override fun newArray(size: Int): Array<SongList?> {
            return arrayOfNulls(size)
        }
    }
}
