/*
 * Holds one listing's details as decoded from the remote API and derives picture URL lists from
 * its pictures field. Each picture method returns a new list matching pictures in length and
 * order, so index i refers to the same picture everywhere.
 */
package com.brarorix.data.source.api.model.remote.pdp

import androidx.annotation.Keep

import com.brarorix.data.source.api.model.remote.plp.AgencyApiModel

import util.toSmallPictureUrl

@Keep
data class ListingApiModel(
    val age: Int,
    val agency: AgencyApiModel,
    val agreedPrice: Boolean,
    val depositOnly: Boolean,
    val description: String,
    val elevator: Boolean,
    val expired: Boolean,
    val featured: Boolean,
    val features: List<String>,
    val floor: Int,
    val floorArea: Double,
    val id: Int,
    val landuseType: String,
    val listingType: String,
    val location: String,
    val locationId: Int,
    val locationType: String,
    val municipalAreaNum: Int,
    val numBeds: Int,
    val numOfPictures: Int,
    val numParkings: Int,
    val pictures: List<String>,
    val point: PointApiModel,
    val priceOrDeposit: Long,
    val propertyType: String,
    val searchDate: Long,
    val tags: List<String>,
    val title: String,
    val unitPriceOrRent: Long?,
    val warehouse: Boolean,
    val yearBuilt: Int
) {
    /**
     * Appends "?q=original" to each non-empty URL, so "a.jpg" becomes "a.jpg?q=original"; empty
     * entries are copied unchanged, which keeps positions aligned.
     */
    fun originalpicture(): List<String> {
        val orignalPictures = ArrayList<String>(pictures.size)
        pictures.forEach {
            if (it.isNotEmpty()) {
                orignalPictures.add("$it?q=original")
            } else {
                orignalPictures.add(it)
            }
        }
        return orignalPictures
    }

    /**
     * Passes every entry through toSmallPictureUrl with no empty check here.
     */
    fun smallPicture(): List<String> {
        val orignalPictures = ArrayList<String>(pictures.size)
        pictures.forEach {
            orignalPictures.add(it.toSmallPictureUrl())
        }
        return orignalPictures
    }

    /**
     * Follows the same rule as originalpicture, with "?q=large" as the suffix.
     */
    fun largePicture(): List<String> {
        val orignalPictures = ArrayList<String>(pictures.size)
        pictures.forEach {
            if (it.isNotEmpty()) {
                orignalPictures.add("$it?q=large")
            } else {
                orignalPictures.add(it)
            }
        }
        return orignalPictures
    }
}
