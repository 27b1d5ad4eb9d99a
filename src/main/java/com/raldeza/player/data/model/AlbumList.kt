/*
 * Moves a song list, with its title, params, browseId and PlaylistType, across Android parcels.
 * writeToParcel writes the song count, each SongEntity, the three strings and the type name.
 * CREATOR reads the same fields in the same order, so a change to one side needs the same change
 * on the other.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

data class AlbumList(
    val list: List<SongEntity> = emptyList(),
    val title: String = "",
    val params: String = "",
    val browseId: String = "",
    val type: PlaylistType = PlaylistType.album,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlbumList> {
            override fun createFromParcel(parcel: Parcel): AlbumList {
                // The leading count says how many SongEntity records follow, and a count of zero
                // gives an empty list.
                val size = parcel.readInt()
                val list = mutableListOf<SongEntity>()
                repeat(size) {
                    list.add(SongEntity.CREATOR.createFromParcel(parcel))
                }
                val title = parcel.readString()!!
                val params = parcel.readString()!!
                val browseId = parcel.readString()!!
                val typeValue = parcel.readString()!!
                // valueOf throws IllegalArgumentException if the stored name matches no
                // PlaylistType constant.
                val type = PlaylistType.valueOf(typeValue)
                return AlbumList(list, title, params, browseId, type)
            }

            override fun newArray(size: Int): Array<AlbumList?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(params)
        dest.writeString(browseId)
        dest.writeString(type.name)
    }
}
