package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One ad unit of a placement in the remote config. The optional counts stay null when the config
 * leaves them out, and the callers apply their own defaults.
 */
data class AdSource(
    val adNumber: String = "",
    val adCate: String = "",
    val closeSize: Int = 0,
    val weightRate: Int = 0,
    val pre_nmb: Int? = null,
    val ga_pre_nmb: Int? = null,
    val itv_nmb: Int? = null,
    val ga_itv_nmb: Int? = null,
    val ht_itv_nmb: Int? = null,
    val ga_ht_itv_nmb: Int? = null,
    val mx_lt: Int? = null,
    val ft_ds: Int? = null,
    val fuction: String? = null,
    val zs_sx: String? = null,
    val ggjzqj: String? = null,
    val va_cty: String? = null,
    val ck_button: Int? = null,
    val ga_ck_button: Int? = null,
    val ga_ck_nbk: Boolean? = null,
    val mt_ck_button: Int? = null,
    val mt_ck_bkgd: Boolean? = null,
) : Parcelable {
    // The fields in declaration order; createFromParcel reads them back in the same order.
    private val values
        get() = listOf(
            adNumber, adCate, closeSize, weightRate, pre_nmb, ga_pre_nmb, itv_nmb, ga_itv_nmb, ht_itv_nmb,
            ga_ht_itv_nmb, mx_lt, ft_ds, fuction, zs_sx, ggjzqj, va_cty, ck_button, ga_ck_button, ga_ck_nbk,
            mt_ck_button, mt_ck_bkgd,
        )

    /**
     * writeValue tags each value with its type, so the nullable Int and Boolean fields come back
     * as null. A new field needs an entry in values and one more next() at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = values.forEach { dest.writeValue(it) }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdSource> {
        override fun createFromParcel(parcel: Parcel): AdSource {
            val loader = AdSource::class.java.classLoader
            // Each next() takes the type of the constructor parameter it fills. The reads must
            // stay in the order values writes them.
            fun <T> next() = parcel.readValue(loader) as T
            return AdSource(
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
            )
        }

        override fun newArray(size: Int): Array<AdSource?> = arrayOfNulls(size)
    }
}
