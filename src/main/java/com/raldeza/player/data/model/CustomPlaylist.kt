/*
 * A playlist record that can be written to and rebuilt from an Android Parcel, carrying its songs,
 * kind, last play time and a selection flag.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable
import adapter.StableItem
import java.util.UUID

data class CustomPlaylist(
    var id: String = UUID.randomUUID().toString(),
    var title: String = "",
    var songs: List<SongEntity> = emptyList(),
    var type: String = "custom",
    var lastPlayTime: Long = System.currentTimeMillis(),
    var isSelected: Boolean = false,
) : Parcelable, StableItem {
    /**
     * The stable item key comes from lastPlayTime rather than id, so it changes whenever
     * lastPlayTime is updated, and two playlists with equal times share it.
     */
    override val itemId: Long
        get() = lastPlayTime

    /**
     * Reads fields in the same order that writeToParcel writes them: id, title, the song count and
     * then each song, type, time, and isSelected stored as 0 or 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<SongEntity>().apply {
            repeat(parcel.readInt()) {
                add(SongEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(songs.size)
        songs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(type)
        parcel.writeLong(lastPlayTime)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomPlaylist> {
        const val MY_LIKE_ID = "my_like"
        const val OFFLINE_ID = "offline"

        override fun createFromParcel(parcel: Parcel): CustomPlaylist {
            return CustomPlaylist(parcel)
        }

        override fun newArray(size: Int): Array<CustomPlaylist?> {
            return arrayOfNulls(size)
        }
    }
}
