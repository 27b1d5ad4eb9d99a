/*
 * Defines a configuration record that can be written to and read back from an android.os.Parcel,
 * and builds two fixed instances of it from embedded JSON. writeToParcel emits the ad list as a
 * count followed by each AdConfig, then every scalar field in constructor order.
 * CREATOR.createFromParcel reads that same sequence back and passes the values by position to the
 * constructor, so the write order, the read order and the parameter order must stay identical.
 * Nullable numbers and flags share a private flag-then-value encoding kept in the companion. The
 * two top-level properties each parse their JSON once, on first access, and keep the first element
 * of the resp array.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import app.config.JsonParser
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so Kotlin also emits a parameterless JVM constructor.
 * begin_time, ntf_gud_of and ytb_dsp_cnt are non-null with defaults 10, 1 and 5, and the rest are
 * null when not supplied. Parameter order is part of the parcel format: createFromParcel passes
 * values by position, so adding or moving a parameter without editing writeToParcel and
 * createFromParcel at the same spot shifts every later field. Because this is a data class, equals
 * and hashCode cover all these fields, including the list.
 */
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
     * Writes a flat run of ints and strings with no field tags, so the reader finds each value
     * only by counting. For example, with two AdConfig entries the stream starts with 2, then the
     * first entry's own data, then the second's, then begin_time. The list section can be read
     * back only if AdConfig.CREATOR consumes exactly what AdConfig.writeToParcel wrote.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This count tells createFromParcel how many AdConfig records follow. An empty list writes
        // 0 and nothing else for this section.
        dest.writeInt(adConfigList.size)
        // Elements are written in list order, so the reader rebuilds the list in the same order.
        for (element in adConfigList) {
            // Each element appends its fields inline, not as a nested parcelable with a class
            // name. The reader must therefore call AdConfig.CREATOR directly rather than a generic
            // readParcelable.
            element.writeToParcel(dest, flags)
        }
        // The three non-null Ints are written raw with no presence flag, because they can never be
        // null.
        dest.writeInt(begin_time)
        dest.writeInt(ntf_gud_of)
        dest.writeInt(ytb_dsp_cnt)
        // Parcel.writeString accepts null and readString gives null back, so these String? fields
        // need no separate flag, unlike the nullable Ints and Booleans below.
        dest.writeString(exp_nm)
        dest.writeString(exp_gp)
        dest.writeString(ep_tf_code)
        dest.writeString(ep_tf_rangle)
        dest.writeString(ck_tf_rangle)
        dest.writeString(ck_tf_code)
        // Each nullable Int takes one int when null or two when set, so the stream length depends
        // on which fields are set. cnt_th = 0 writes 1, 0, while cnt_th = null writes only 0.
        writeNullableInt(dest, cnt_th)
        writeNullableInt(dest, stg_sth)
        // Booleans use the same flag followed by 1 or 0: true writes 1, 1; false writes 1, 0; null
        // writes 0.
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
        // abu_code sits between ac_tm and ntr_swt in the constructor, so it is written here and
        // not with the other strings above.
        dest.writeString(abu_code)
        // This is the last value written, so createFromParcel must read it last too.
        writeNullableBoolean(dest, ntr_swt)
    }

    /**
     * Returns 0 because no field here is a file descriptor. The AdConfig entries are written
     * inline, so their own describeContents results are not combined into this one.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field called CREATOR on ConfigModel
     * that holds this object, which is the field the Android Parcelable machinery looks up by
     * reflection.
     */
    companion object CREATOR : Parcelable.Creator<ConfigModel> {
        override fun createFromParcel(parcel: Parcel): ConfigModel {
            // Reads the count that writeToParcel wrote first. A count of 0 gives an empty list; a
            // negative count makes the ArrayList constructor throw IllegalArgumentException before
            // any element is read.
            val size = parcel.readInt()
            // The list is sized up front, so the repeat loop adds entries without the backing
            // array having to grow.
            val adConfigList = ArrayList<AdConfig>(size)
            repeat(size){
                // Each call consumes exactly one AdConfig's data from the current position, so
                // after the loop the parcel is positioned on begin_time.
                adConfigList.add(AdConfig.CREATOR.createFromParcel(parcel))
            }
            // Kotlin evaluates the arguments left to right, so the reads happen in the order
            // listed. Each read must match both the writeToParcel call and the constructor
            // parameter at the same position. The order is adConfigList, three raw Ints, six
            // Strings, cnt_th, stg_sth, the of_ps_bhv flag, eleven nullable Ints from scn_lt_u to
            // ac_tm, then abu_code and ntr_swt.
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

        /**
         * Parcelable.Creator requires this for arrays of the type; it returns an array of nulls
         * for the caller to fill.
         */
        override fun newArray(size: Int): Array<ConfigModel?> {
            return arrayOfNulls(size)
        }

        // Nullable values are stored as a presence flag (0 or 1) followed by the value when present.
        private fun writeNullableInt(dest: Parcel, value: Int?) {
            // With flag 0 the readers read no value int after it.
            if (value == null) {
                dest.writeInt(0)
            } else {
                // The flag goes before the value so that a real 0 stays distinct from null: 0 is
                // stored as 1, 0, while null is stored as a lone 0.
                dest.writeInt(1)
                dest.writeInt(value)
            }
        }

        /**
         * Uses the same layout as writeNullableInt, with the Boolean stored as an int because
         * readNullableBoolean reads it back with readInt; changing either side alone breaks the
         * pairing.
         */
        private fun writeNullableBoolean(dest: Parcel, value: Boolean?) {
            if (value == null) {
                // This is the same null marker as writeNullableInt, so readNullableBoolean stops
                // after this one int.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // true is stored as 1 and false as 0.
                dest.writeInt(if (value) 1 else 0)
            }
        }

        /**
         * Reads the flag and, only when the flag is non-zero, a second int. Any non-zero flag
         * counts as present, not just 1.
         */
        private fun readNullableInt(parcel: Parcel): Int? {
            // The condition is evaluated first, so the flag is always consumed before the value.
            // For example, the stream 1, 42 returns 42, and 0 returns null after one read.
            return if (parcel.readInt() == 0) null else parcel.readInt()
        }

        /**
         * Follows the same flag-then-value layout as readNullableInt.
         */
        private fun readNullableBoolean(parcel: Parcel): Boolean? {
            // Any non-zero value int decodes as true, so 1, 5 gives true and 1, 0 gives false.
            return if (parcel.readInt() == 0) null else parcel.readInt() != 0
        }
    }

}

/**
 * The default synchronized lazy delegate parses this once, on first access, and later reads return
 * the same instance. If parsing throws, or resp is empty and first() throws
 * NoSuchElementException, the delegate stays uninitialized and the next access runs the parse
 * again.
 */
val config1: ConfigModel by lazy {
    // Deserializes into ConfigData, whose resp list supplies ConfigModel values. JSON keys such as
    // tm_fdb, of_ps_hr, tm_scn, cnt_ps_cl, ps_abd_tm, ast_get_time, of_ps_rte and ep_pre have no
    // matching property in ConfigModel.
    JsonParser.getGson().fromJson(local1, ConfigData::class.java).resp.first()
}
/**
 * Uses the same pattern as config1 but reads local2, which carries nine ad placements instead of
 * two and sets ntr_swt to false instead of true.
 */
val config2: ConfigModel by lazy {
    // local2 also sets nt_bh_cnt 10, ps_cnt 7, pt_itv 90, js_tm 25, wm_tm 25, ac_tm 25 and sr_ul
    // 8, which local1 leaves out, so those properties differ between the two instances.
    JsonParser.getGson().fromJson(local2, ConfigData::class.java).resp.first()
}

/**
 * Embedded JSON for config1, with two placements, cl_open and ho_open, each with one source of
 * weightRate 10. The token and range strings are kept as raw Strings in ConfigModel, and nothing
 * in this file splits them. Neither this text nor local2 has exp_nm, exp_gp or abu_code. Although
 * this property is declared after config1, the whole file's top-level initialization runs before
 * config1's getter can execute, so this value is already set when the lazy parse reads it.
 */
private val local1 = """
    {
      "returnMsg": "success",
      "resp": [{
        "tm_fdb": 99,
        "adConfigList": [
          {
            "advPlace": "cl_open",
            "closeAdv": true,
            "adSources": [
              {
                "adNumber": "AD_UNIT_ID_1",
                "closeSize": 0,
                "adCate": "op",
                "pre_nmb": -1,
                "ga_pre_nmb": -1,
                "weightRate": 10
              }
            ]
          },
          {
            "advPlace": "ho_open",
            "closeAdv": true,
            "adSources": [
              {
                "adNumber": "AD_UNIT_ID_1",
                "closeSize": 0,
                "adCate": "op",
                "ht_itv_nmb": 60,
                "ga_ht_itv_nmb": 60,
                "pre_nmb": -1,
                "ga_pre_nmb": -1,
                "weightRate": 10
              }
            ]
          }
        ],
        "ep_tf_code": "TOKEN_A1-TOKEN_A2-TOKEN_A3-TOKEN_A4-TOKEN_A5",
        "of_ps_hr": true,
        "ntf_gud_of": 1,
        "tm_scn": 15,
        "cnt_ps_cl": "7-4",
        "rct_cnt": 20,
        "of_ps_bhv": true,
        "begin_time": 15,
        "scn_lt_u": 10,
        "ntr_swt": true,
        "cnt_hm": 20,
        "ps_abd_tm": 72,
        "ck_tf_rangle": "0.03,1,0-0.05,1,0-0.1,1,0-0.101,2,0",
        "clr_wf": 3,
        "ytb_dsp_cnt": 5,
        "ck_tf_code": "TOKEN_B1-TOKEN_B2-TOKEN_B3-TOKEN_B4",
        "ep_tf_rangle": "0.05,4,0-0.1,1,0-0.15,1,0-0.2,1,0-0.3,1,0",
        "ast_get_time": 60,
        "stg_sth": 0,
        "of_ps_rte": true,
        "cnt_th": 0,
        "ep_pre": 0
      }],
      "returnStatus": 200
    }
""".trimIndent()

/**
 * Embedded JSON for config2, with nine placements. The first eight each list two sources whose
 * weightRate values are 10 and 9, and the last, ufo, has closeAdv false with weights 2 and 1.
 * configId has no property in ConfigModel, and the per-source keys such as fuction, zs_sx, ggjzqj
 * and itv_nmb are mapped, if at all, by AdConfig's own types. trimIndent removes only the common
 * leading whitespace, and the JSON stays valid either way.
 */
private val local2 = """
        {
                "returnMsg": "success",
                "resp": [{
                        "tm_fdb": 99,
                        "adConfigList": [
                                {
                                        "advPlace": "cl_open",
                                        "closeAdv": true,
                                        "adSources": [
                                                {
                                                        "closeSize": 0,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 0,
                                                        "ga_ck_button": 20,
                                                        "ga_ck_nbk": false,
                                                        "ck_button": 20,
                                                        "adNumber": "AD_UNIT_ID_2",
                                                        "adCate": "ins",
                                                        "pre_nmb": 0,
                                                        "weightRate": 10,
                                                        "mt_ck_bkgd": false,
                                                        "mt_ck_button": 20
                                                },
                                                {
                                                        "closeSize": 0,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 0,
                                                        "ga_ck_button": 20,
                                                        "ga_ck_nbk": false,
                                                        "ck_button": 20,
                                                        "adNumber": "AD_UNIT_ID_3",
                                                        "adCate": "fn",
                                                        "pre_nmb": 0,
                                                        "weightRate": 9,
                                                        "mt_ck_bkgd": false,
                                                        "mt_ck_button": 20
                                                }
                                        ]
                                },
                                {
                                        "advPlace": "ho_open",
                                        "closeAdv": true,
                                        "adSources": [
                                                {
                                                        "adNumber": "AD_UNIT_ID_2",
                                                        "closeSize": 0,
                                                        "fuction": "0.8,0,0,0",
                                                        "adCate": "ins",
                                                        "zs_sx": "1,99999",
                                                        "ht_itv_nmb": 60,
                                                        "ga_ht_itv_nmb": 60,
                                                        "ggjzqj": "0,999999",
                                                        "pre_nmb": 30,
                                                        "ga_pre_nmb": 30,
                                                        "weightRate": 10
                                                },
                                                {
                                                        "closeSize": 0,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ht_itv_nmb": 60,
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 30,
                                                        "ga_ck_button": 20,
                                                        "ga_ck_nbk": false,
                                                        "ck_button": 20,
                                                        "adNumber": "AD_UNIT_ID_3",
                                                        "adCate": "fn",
                                                        "ga_ht_itv_nmb": 60,
                                                        "pre_nmb": 30,
                                                        "weightRate": 9,
                                                        "mt_ck_bkgd": false,
                                                        "mt_ck_button": 20
                                                }
                                        ]
                                },
                                {
                                        "advPlace": "ngdcp",
                                        "closeAdv": true,
                                        "adSources": [
                                                {
                                                        "adNumber": "AD_UNIT_ID_2",
                                                        "ft_ds": 1,
                                                        "closeSize": 0,
                                                        "fuction": "0.8,0,0,0",
                                                        "adCate": "ins",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "pre_nmb": 0,
                                                        "ga_pre_nmb": 0,
                                                        "weightRate": 10
                                                },
                                                {
                                                        "closeSize": 0,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 0,
                                                        "ga_ck_button": 20,
                                                        "ga_ck_nbk": false,
                                                        "ck_button": 20,
                                                        "adNumber": "AD_UNIT_ID_3",
                                                        "ft_ds": 1,
                                                        "adCate": "fn",
                                                        "pre_nmb": 0,
                                                        "weightRate": 9,
                                                        "mt_ck_bkgd": false,
                                                        "mt_ck_button": 20
                                                }
                                        ]
                                },
                                {
                                        "advPlace": "yqcp",
                                        "closeAdv": true,
                                        "adSources": [
                                                {
                                                        "itv_nmb": 10,
                                                        "closeSize": 0,
                                                        "mx_lt": 1111,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 3,
                                                        "adNumber": "AD_UNIT_ID_2",
                                                        "ft_ds": 2,
                                                        "adCate": "ins",
                                                        "pre_nmb": 3,
                                                        "weightRate": 10,
                                                        "ga_itv_nmb": 10
                                                },
                                                {
                                                        "itv_nmb": 10,
                                                        "closeSize": 0,
                                                        "mx_lt": 1111,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 3,
                                                        "ga_ck_button": 20,
                                                        "ga_ck_nbk": false,
                                                        "ck_button": 20,
                                                        "adNumber": "AD_UNIT_ID_3",
                                                        "ft_ds": 2,
                                                        "adCate": "fn",
                                                        "pre_nmb": 3,
                                                        "weightRate": 9,
                                                        "mt_ck_bkgd": false,
                                                        "ga_itv_nmb": 10,
                                                        "mt_ck_button": 20
                                                }
                                        ]
                                },
                                {
                                        "advPlace": "ncp",
                                        "closeAdv": true,
                                        "adSources": [
                                                {
                                                        "itv_nmb": 10,
                                                        "closeSize": 0,
                                                        "mx_lt": 1111,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 3,
                                                        "adNumber": "AD_UNIT_ID_2",
                                                        "ft_ds": 2,
                                                        "adCate": "ins",
                                                        "pre_nmb": 3,
                                                        "weightRate": 10,
                                                        "ga_itv_nmb": 10
                                                },
                                                {
                                                        "itv_nmb": 10,
                                                        "closeSize": 0,
                                                        "mx_lt": 1111,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 3,
                                                        "ga_ck_button": 20,
                                                        "ga_ck_nbk": false,
                                                        "ck_button": 20,
                                                        "adNumber": "AD_UNIT_ID_3",
                                                        "ft_ds": 2,
                                                        "adCate": "fn",
                                                        "pre_nmb": 3,
                                                        "weightRate": 9,
                                                        "mt_ck_bkgd": false,
                                                        "ga_itv_nmb": 10,
                                                        "mt_ck_button": 20
                                                }
                                        ]
                                },
                                {
                                        "advPlace": "backcp",
                                        "closeAdv": true,
                                        "adSources": [
                                                {
                                                        "itv_nmb": 12,
                                                        "closeSize": 0,
                                                        "mx_lt": 1111,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 5,
                                                        "adNumber": "AD_UNIT_ID_2",
                                                        "ft_ds": 2,
                                                        "adCate": "ins",
                                                        "pre_nmb": 5,
                                                        "weightRate": 10,
                                                        "ga_itv_nmb": 12
                                                },
                                                {
                                                        "itv_nmb": 12,
                                                        "closeSize": 0,
                                                        "mx_lt": 1111,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 5,
                                                        "ga_ck_button": 20,
                                                        "ga_ck_nbk": false,
                                                        "ck_button": 20,
                                                        "adNumber": "AD_UNIT_ID_3",
                                                        "ft_ds": 2,
                                                        "adCate": "fn",
                                                        "pre_nmb": 5,
                                                        "weightRate": 9,
                                                        "mt_ck_bkgd": false,
                                                        "ga_itv_nmb": 12,
                                                        "mt_ck_button": 20
                                                }
                                        ]
                                },
                                {
                                        "advPlace": "kaecp",
                                        "closeAdv": true,
                                        "adSources": [
                                                {
                                                        "itv_nmb": 10,
                                                        "closeSize": 0,
                                                        "mx_lt": 1111,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 3,
                                                        "adNumber": "AD_UNIT_ID_2",
                                                        "ft_ds": 3,
                                                        "adCate": "ins",
                                                        "pre_nmb": 3,
                                                        "weightRate": 10,
                                                        "ga_itv_nmb": 10
                                                },
                                                {
                                                        "itv_nmb": 10,
                                                        "closeSize": 0,
                                                        "mx_lt": 1111,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 3,
                                                        "ga_ck_button": 20,
                                                        "ga_ck_nbk": false,
                                                        "ck_button": 20,
                                                        "adNumber": "AD_UNIT_ID_3",
                                                        "ft_ds": 3,
                                                        "adCate": "fn",
                                                        "pre_nmb": 3,
                                                        "weightRate": 9,
                                                        "mt_ck_bkgd": false,
                                                        "ga_itv_nmb": 10,
                                                        "mt_ck_button": 20
                                                }
                                        ]
                                },
                                {
                                        "advPlace": "dlcp",
                                        "closeAdv": true,
                                        "adSources": [
                                                {
                                                        "itv_nmb": 8,
                                                        "closeSize": 0,
                                                        "mx_lt": 1111,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 2,
                                                        "adNumber": "AD_UNIT_ID_2",
                                                        "ft_ds": 2,
                                                        "adCate": "ins",
                                                        "pre_nmb": 2,
                                                        "weightRate": 10,
                                                        "ga_itv_nmb": 8
                                                },
                                                {
                                                        "itv_nmb": 8,
                                                        "closeSize": 0,
                                                        "mx_lt": 1111,
                                                        "fuction": "0.8,0,0,0",
                                                        "zs_sx": "1,99999",
                                                        "ggjzqj": "0,999999",
                                                        "ga_pre_nmb": 2,
                                                        "ga_ck_button": 20,
                                                        "ga_ck_nbk": false,
                                                        "ck_button": 20,
                                                        "adNumber": "AD_UNIT_ID_3",
                                                        "ft_ds": 2,
                                                        "adCate": "fn",
                                                        "pre_nmb": 2,
                                                        "weightRate": 9,
                                                        "mt_ck_bkgd": false,
                                                        "ga_itv_nmb": 8,
                                                        "mt_ck_button": 20
                                                }
                                        ]
                                },
                                {
                                        "advPlace": "ufo",
                                        "closeAdv": false,
                                        "adSources": [
                                                {
                                                        "adNumber": "AD_UNIT_ID_4",
                                                        "closeSize": 0,
                                                        "adCate": "ins",
                                                        "ggjzqj": "0,999999",
                                                        "weightRate": 2,
                                                        "va_cty": "us"
                                                },
                                                {
                                                        "adNumber": "AD_UNIT_ID_3",
                                                        "closeSize": 0,
                                                        "adCate": "fn",
                                                        "ggjzqj": "0,999999",
                                                        "weightRate": 1,
                                                        "va_cty": "us"
                                                }
                                        ]
                                }
                        ],
                        "ep_tf_code": "TOKEN_A1-TOKEN_A2-TOKEN_A3-TOKEN_A4-TOKEN_A5",
                        "of_ps_hr": true,
                        "tm_scn": 15,
                        "cnt_ps_cl": "7-4",
                        "rct_cnt": 20,
                        "nt_bh_cnt": 10,
                        "ps_cnt": 7,
                        "configId": 2562,
                        "ck_tf_code": "TOKEN_B1-TOKEN_B2-TOKEN_B3-TOKEN_B4",
                        "ep_tf_rangle": "0.05,4,0-0.1,1,0-0.15,1,0-0.2,1,0-0.3,1,0",
                        "pt_itv": 90,
                        "ntf_gud_of": 1,
                        "js_tm": 25,
                        "of_ps_bhv": true,
                        "begin_time": 15,
                        "scn_lt_u": 10,
                        "ntr_swt": false,
                        "cnt_hm": 20,
                        "ps_abd_tm": 72,
                        "ck_tf_rangle": "0.03,1,0-0.05,1,0-0.1,1,0-0.101,2,0",
                        "clr_wf": 3,
                        "ac_tm": 25,
                        "ytb_dsp_cnt": 5,
                        "ast_get_time": 60,
                        "stg_sth": 0,
                        "of_ps_rte": true,
                        "wm_tm": 25,
                        "cnt_th": 0,
                        "sr_ul": 8,
                        "ep_pre": 0
                }],
                "returnStatus": 200
        }
    """.trimIndent()
