/*
 * Writes to the parcel the id and then the name of the PlaylistType, and createFromParcel reads
 * them back in that same order. Changing the order on one side alone mixes up the two values.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The album or playlist AlbumDetailActivity shows, handed over as its "data" extra.
 */
data class AlbumDetail @JvmOverloads constructor(
    val id: String = "",
    val type: PlaylistType = PlaylistType.playlist,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<AlbumDetail> {
        /**
         * valueOf throws for a name that isn't a PlaylistType constant, and the !! checks throw if
         * a null string is read.
         */
        override fun createFromParcel(parcel: Parcel): AlbumDetail =
            AlbumDetail(parcel.readString()!!, PlaylistType.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<AlbumDetail?> = arrayOfNulls(size)
    }
}
