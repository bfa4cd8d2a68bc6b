/*
 * Groups the ten named image variants of one item and lets the set travel in both Serializable and
 * Parcelable form. Parcel support is written by hand. The secondary constructor reads ten
 * ImageDetails back in exactly the order writeToParcel writes them, so the two lists must stay
 * aligned, or fields will come back swapped.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import java.io.Serializable

data class Derivatives(
	@field:SerializedName("crop_1x1") val crop_1x1: ImageDetails,
	@field:SerializedName("thumbnail") val thumbnail: ImageDetails,
	@field:SerializedName("crop_2x3") val crop_2x3: ImageDetails,
	@field:SerializedName("large") val large: ImageDetails,
	@field:SerializedName("crop_1x2") val crop_1x2: ImageDetails,
	@field:SerializedName("crop_2x1") val crop_2x1: ImageDetails,
	@field:SerializedName("crop_2x2") val crop_2x2: ImageDetails,
	@field:SerializedName("medium") val medium: ImageDetails,
	@field:SerializedName("product_design_main_image") val productDesignMainImage: ImageDetails,
	@field:SerializedName("product_design_brand_image") val productDesignBrandImage: ImageDetails
) : Serializable, Parcelable {
	/**
	 * Each parcelableCreator call reads one ImageDetails from the parcel's current position.
	 * Argument order therefore matches the primary constructor's field order.
	 */
	constructor(parcel: Parcel) : this(
		parcelableCreator<ImageDetails>().createFromParcel(parcel),
		parcelableCreator<ImageDetails>().createFromParcel(parcel),
		parcelableCreator<ImageDetails>().createFromParcel(parcel),
		parcelableCreator<ImageDetails>().createFromParcel(parcel),
		parcelableCreator<ImageDetails>().createFromParcel(parcel),
		parcelableCreator<ImageDetails>().createFromParcel(parcel),
		parcelableCreator<ImageDetails>().createFromParcel(parcel),
		parcelableCreator<ImageDetails>().createFromParcel(parcel),
		parcelableCreator<ImageDetails>().createFromParcel(parcel),
		parcelableCreator<ImageDetails>().createFromParcel(parcel))

	/**
	 * Each variant is written with no presence marker, so all ten must be non-null, which their
	 * types already enforce.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		crop_1x1.writeToParcel(parcel,flags)
		thumbnail.writeToParcel(parcel,flags)
		crop_2x3.writeToParcel(parcel,flags)
		large.writeToParcel(parcel,flags)
		crop_1x2.writeToParcel(parcel,flags)
		crop_2x1.writeToParcel(parcel,flags)
		crop_2x2.writeToParcel(parcel,flags)
		medium.writeToParcel(parcel,flags)
		productDesignMainImage.writeToParcel(parcel,flags)
		productDesignBrandImage.writeToParcel(parcel,flags)
	}

	/**
	 * Returns 0, which declares no file descriptors or other special contents.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR gives Android the static creator field it looks up when
	 * unparcelling.
	 */
	companion object CREATOR : Parcelable.Creator<Derivatives> {
		override fun createFromParcel(parcel: Parcel): Derivatives {
			return Derivatives(parcel)
		}

		/**
		 * The array starts filled with nulls for the framework to populate.
		 */
		override fun newArray(size: Int): Array<Derivatives?> {
			return arrayOfNulls(size)
		}
	}
}
