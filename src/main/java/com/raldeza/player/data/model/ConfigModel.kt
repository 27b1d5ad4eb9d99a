package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

data class ConfigModel(
    val adConfigList: List<AdConfig> = emptyList(),
    val begin_time: Int = 10,
    val ntf_gud_of: Int = 1,
    val ytb_dsp_cnt: Int = 5,
    val exp_nm: String? = null,
    val exp_gp:String? = null,
    val ep_tf_code:String? = null,
    val ep_tf_rangle: String? = null,
    val ck_tf_rangle:String? = null,
    val ck_tf_code:String? = null,
    val cnt_th:Int? = null,
    val stg_sth:Int? = null,
    val of_ps_bhv:Boolean? = null,
    val scn_lt_u:Int? = null,
    val sr_ul:Int? = null,
    val cnt_hm:Int? = null,
    val clr_wf:Int? = null,
    val rct_cnt:Int? = null,
    val ps_cnt:Int? = null,
    val pt_itv:Int? = null,
    val nt_bh_cnt:Int? = null,
    val js_tm:Int? = null,
    val wm_tm:Int? = null,
    val ac_tm:Int? = null,
    val abu_code:String? = null,
    val ntr_swt:Boolean? = null,
): Parcelable {
    /**
     * Fields are written in declaration order with no tags, and createFromParcel must read the
     * exact same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list is prefixed with its count. Each AdConfig is written inline through its own
        // writeToParcel, so AdConfig.CREATOR must consume exactly what it writes.
        dest.writeInt(adConfigList.size)
        for (element in adConfigList) {
            element.writeToParcel(dest, flags)
        }
        dest.writeInt(begin_time)
        dest.writeInt(ntf_gud_of)
        dest.writeInt(ytb_dsp_cnt)
        dest.writeString(exp_nm)
        dest.writeString(exp_gp)
        dest.writeString(ep_tf_code)
        dest.writeString(ep_tf_rangle)
        dest.writeString(ck_tf_rangle)
        dest.writeString(ck_tf_code)
        writeNullableInt(dest, cnt_th)
        writeNullableInt(dest, stg_sth)
        writeNullableBoolean(dest, of_ps_bhv)
        writeNullableInt(dest, scn_lt_u)
        writeNullableInt(dest, sr_ul)
        writeNullableInt(dest, cnt_hm)
        writeNullableInt(dest, clr_wf)
        writeNullableInt(dest, rct_cnt)
        writeNullableInt(dest, ps_cnt)
        writeNullableInt(dest, pt_itv)
        writeNullableInt(dest, nt_bh_cnt)
        writeNullableInt(dest, js_tm)
        writeNullableInt(dest, wm_tm)
        writeNullableInt(dest, ac_tm)
        dest.writeString(abu_code)
        writeNullableBoolean(dest, ntr_swt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<ConfigModel> {
        override fun createFromParcel(parcel: Parcel): ConfigModel {
            val size = parcel.readInt()
            // A negative count makes the ArrayList constructor throw IllegalArgumentException. A
            // count of zero yields an empty list.
            val adConfigList = ArrayList<AdConfig>(size)
            repeat(size){
                adConfigList.add(AdConfig.CREATOR.createFromParcel(parcel))
            }
            // Arguments are positional, so their order must match both the constructor parameters
            // and the write order in writeToParcel. Adding a field in only one place shifts every
            // later read.
            return ConfigModel(
                adConfigList,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableBoolean(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                parcel.readString(),
                readNullableBoolean(parcel)
            )
        }

        override fun newArray(size: Int): Array<ConfigModel?> {
            return arrayOfNulls(size)
        }

        // Nullable values are stored as a presence flag (0 or 1) followed by the value when present.
        private fun writeNullableInt(dest: Parcel, value: Int?) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(value)
            }
        }

        private fun writeNullableBoolean(dest: Parcel, value: Boolean?) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A Boolean takes two ints when present: null is [0], true is [1, 1], false is [1,
                // 0].
                dest.writeInt(if (value) 1 else 0)
            }
        }

        private fun readNullableInt(parcel: Parcel): Int? {
            // For example, null is [0] and 7 is [1, 7].
            return if (parcel.readInt() == 0) null else parcel.readInt()
        }

        private fun readNullableBoolean(parcel: Parcel): Boolean? {
            // Any nonzero value after the flag reads as true.
            return if (parcel.readInt() == 0) null else parcel.readInt() != 0
        }
    }

}
