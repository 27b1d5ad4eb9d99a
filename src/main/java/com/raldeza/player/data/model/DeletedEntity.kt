/*
 * A parcelable bundle of songs with an integer id, written as a song count, then each song, then
 * the id.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

data class DeletedEntity(
    var songs: List<SongEntity> = emptyList(),
    var id: Int = 0,
) : Parcelable {

    /**
     * Must mirror writeToParcel: the count is read first and sets how many songs are rebuilt
     * before the trailing id is read.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<SongEntity>().apply {
            repeat(parcel.readInt()) {
                add(SongEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(songs.size)
        songs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeletedEntity> {
        override fun createFromParcel(parcel: Parcel): DeletedEntity {
            return DeletedEntity(parcel)
        }

        override fun newArray(size: Int): Array<DeletedEntity?> {
            return arrayOfNulls(size)
        }
    }
}
