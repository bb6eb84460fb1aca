/*
 * Holds a card tokenization result and lets it pass between Android components as a Parcelable. A
 * parcel stores no field names, so writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order and with the same flags; adding or reordering a field means
 * changing both. Strings are written directly, while the nullable numbers and the Boolean each
 * carry a leading presence flag. setWeAcceptFlow changes flow in place and returns the same
 * instance so calls can be chained.
 */
package com.symebex.app.data.remote.accept

import android.os.Parcel
import android.os.Parcelable

data class AcceptTokenizationResponse(
    var id: Long? = null,
    var token: String? = null,
    var merchant_id: Long? = null,
    var masked_pan: String? = null,
    var card_subtype: String? = null,
    var created_at: String? = null,
    var email: String? = null,
    var order_id: String? = null,
    var user_added: Boolean? = null,
    var flow: String? = null,
) : Parcelable {
    /**
     * Overwrites any flow value set from the response; returns this, not a copy, so every holder
     * of the object sees the change.
     */
    fun setWeAcceptFlow() : AcceptTokenizationResponse {
        flow = "weaccept_auth_capture"
        return this
    }
    override fun describeContents(): Int {
        return 0
    }

    // Nullable primitives are preceded by an int flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (id == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(id!!)
            }
            writeString(token)
            if (merchant_id == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(merchant_id!!)
            }
            writeString(masked_pan)
            writeString(card_subtype)
            writeString(created_at)
            writeString(email)
            writeString(order_id)
            if (user_added == null) writeInt(0)
            else {
                writeInt(1)
                // The Boolean takes two ints: true writes 1 then 1, false writes 1 then 0, and
                // null writes only 0.
                writeInt(if (user_added!!) 1 else 0)
            }
            writeString(flow)
        }
    }

    companion object CREATOR : Parcelable.Creator<AcceptTokenizationResponse> {
        override fun createFromParcel(parcel: Parcel): AcceptTokenizationResponse {
            return AcceptTokenizationResponse().apply {
                id = if(parcel.readInt() == 0 ) null else parcel.readLong()
                token = parcel.readString()
                merchant_id = if(parcel.readInt() == 0 ) null else parcel.readLong()
                masked_pan = parcel.readString()
                card_subtype = parcel.readString()
                created_at = parcel.readString()
                email = parcel.readString()
                order_id = parcel.readString()
                // Reads the presence flag first; any non-zero second int becomes true, matching
                // the 1/0 written in writeToParcel.
                user_added = if(parcel.readInt() == 0 ) null else parcel.readInt()  != 0
                flow = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<AcceptTokenizationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
