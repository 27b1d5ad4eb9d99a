/*
 * Holds one song's metadata as a mutable data class that Android can parcel between components,
 * and gives list items a stable id. writeToParcel writes the fields in constructor order, with
 * booleans as ints. CREATOR reads them back in that same order into the constructor, so the two
 * sides must change together. stableId defaults to a fresh random UUID half, but it is carried
 * through the parcel.
 */
package com.raldeza.player.data.model

import adapter.StableItem
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class SongEntity(
    var isOffline: Boolean = true,
    var mediaId: String = "",
    var title: String = "",
    var artistId: String = "",
    var artistName: String = "",
    var albumId: String = "",
    var albumName: String = "",
    var coverUrl: String = "",
    var duration: Long = 0,
    var filePath: String = "",
    var isNew: Boolean = true,
    var releaseDate: String = "",
    var selected: Boolean = false,
    var isHQ: Boolean = true,
    var source: String = "",
    var stableId: Long = UUID.randomUUID().mostSignificantBits,
) : Parcelable, StableItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as 1 or 0, and any non-zero int reads back as true.
        dest.writeInt(if (isOffline) 1 else 0)
        dest.writeString(mediaId)
        dest.writeString(title)
        dest.writeString(artistId)
        dest.writeString(artistName)
        dest.writeString(albumId)
        dest.writeString(albumName)
        dest.writeString(coverUrl)
        dest.writeLong(duration)
        dest.writeString(filePath)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeString(releaseDate)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (isHQ) 1 else 0)
        dest.writeString(source)

        // Writing stableId means a copy rebuilt by CREATOR keeps the same id instead of drawing a
        // new random default.
        dest.writeLong(stableId)
    }

    companion object CREATOR : Parcelable.Creator<SongEntity> {
        override fun createFromParcel(parcel: Parcel): SongEntity {
            // Arguments are positional and must follow the write order above. Each readString is
            // asserted non-null, which holds because every string written comes from a non-null
            // field.
            val entity = SongEntity(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
            )
            return entity
        }

        override fun newArray(size: Int): Array<SongEntity?> {
            return arrayOfNulls(size)
        }
    }

    override val itemId: Long
        get() = stableId
}
