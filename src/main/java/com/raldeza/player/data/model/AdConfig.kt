package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One ad placement of the remote config (adConfigList): its place name, whether ads load there
 * (closeAdv true means they do) and its ad sources.
 */
data class AdConfig(
    val advPlace: String = "",
    val closeAdv: Boolean = false,
    val adSources: List<AdSource> = emptyList(),
) : Parcelable {
    /**
     * Written in declaration order, with the source count before the sources. createFromParcel
     * reads them back in exactly that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(advPlace)
        dest.writeInt(if (closeAdv) 1 else 0)
        dest.writeInt(adSources.size)
        adSources.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdConfig> {
        /**
         * advPlace is never null when written, so the !! holds for parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel): AdConfig = AdConfig(
            parcel.readString()!!,
            parcel.readInt() != 0,
            List(parcel.readInt()) { AdSource.CREATOR.createFromParcel(parcel) },
        )

        override fun newArray(size: Int): Array<AdConfig?> = arrayOfNulls(size)
    }
}
