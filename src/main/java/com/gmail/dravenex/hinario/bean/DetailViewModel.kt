/*
 * Carries one hymn's detail fields (category, tone, metric, authors and id) across Android
 * component boundaries as a Parcelable. writeToParcel emits the seven nullable strings in
 * declaration order, followed by the int id, and the private creator reads them back in exactly
 * that order. Adding or reordering a field therefore means changing both sides together, or values
 * shift into the wrong properties.
 */
package com.gmail.dravenex.hinario.bean

import android.os.Parcel
import android.os.Parcelable

data class DetailViewModel(
    val category: String? = null,
    val subcategory: String? = null,
    val tone: String? = null,
    val metric: String? = null,
    val number: String? = null,
    val songwriter: String? = null,
    val composer: String? = null,
    val hymnId: Int = 0
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.category)
        out.writeString(this.subcategory)
        out.writeString(this.tone)
        out.writeString(this.metric)
        out.writeString(this.number)
        out.writeString(this.songwriter)
        out.writeString(this.composer)
        out.writeInt(this.hymnId)
    }

    private class DetailViewModelCreator : Parcelable.Creator<DetailViewModel> {
        override fun createFromParcel(parcel: Parcel): DetailViewModel {
            return DetailViewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DetailViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailViewModel> = DetailViewModelCreator()
    }
}
