/*
 * Declares the backend endpoints as a Retrofit interface, each returning an RxJava Observable that
 * emits the parsed response. GET calls use include, sort, filter and page query parameters to pull
 * related data and slices of each collection. Two form-encoded POSTs to the OAuth token endpoint
 * obtain and renew credentials.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.AdResponseDataDTO
import dk.calderex.sengrosapp.data.ApiAuthentication
import dk.calderex.sengrosapp.data.News
import dk.calderex.sengrosapp.data.Offer
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ProductOfferDataDTO
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.data.SengrosOfferPaper
import dk.calderex.sengrosapp.data.SpecialOpeningHours
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.data.ThemeResponseDataDTO

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RetrofitApi {

    /**
     * Contacts and special opening hours are always included through the fixed query string, so
     * this call takes no parameters.
     */
    @GET("/api/store?include=contacts,special_opening_hours")
    fun storesList(): Observable<List<Store>>

    @GET("/api/offer")
    fun offersList(
        @Query("include") include: String,
        @Query("sort") field: String
    ): Observable<List<Offer>>

    @GET("/api/news")
    fun news(
        @Query("sort") sort: String,
        @Query("include") include: String
    ): Observable<List<News>>

    /**
     * Unlike news, this takes no sort parameter, and the caller's offset and limit are sent as
     * page[offset] and page[limit].
     */
    @GET("/api/news")
    fun newsPaged(
        @Query("include") include: String,
        @Query("page[offset]") offset: Int,
        @Query("page[limit]") limit: Int
    ): Observable<List<News>>

    @GET("/api/offer-paper")
    fun offerPaperList(): Observable<List<SengrosOfferPaper>>

    /**
     * Fixed to the first 50 product offers whose field_priority filter equals first.
     */
    @GET("/api/product-offer?page[offset]=0&page[limit]=50&filter[field_priority]=first")
    fun downloadPrioList(): Observable<List<ProductOffer.Product>>

    @GET("/api/product-offer?page[offset]=0&page[limit]=50")
    fun flexibleOffersList(
        @Query("page[offset]") offset: Int,
        @Query("page[limit]") limit: Int,
        @Query("filter[field_related_product.field_group.id]") productGroupId: String
    ): Observable<ProductOfferDataDTO>

    @GET("/api/segment")
    fun segments(): Observable<List<Segment>>

    @GET("/api/product-group?sort=weight")
    fun productGroups(): Observable<List<ProductGroup>>

    @GET("/api/store")
    fun storesListWithInclude( @Query("include") store: String ): Observable<List<Store>>

    /**
     * The date filter's comparison comes from operator, so the caller decides how filterDate is
     * matched against each entry's date.
     */
    @GET("/api/special-opening-hours")
    fun specialOpeningHours(
        @Query("filter[parentid][value]") filterParent: String,
        @Query("filter[date][value]") filterDate: String,
        @Query("filter[date][operator]") operator: String
    ): Observable<List<SpecialOpeningHours>>

    @GET("/api/node/theme")
    fun themes(@Query("include") include: String): Observable<ThemeResponseDataDTO>

    @GET("/api/banner")
    fun bannerAdList(): Observable<AdResponseDataDTO>

    /**
     * Sends the credentials as form fields, and the caller passes the grant_type value.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grant_type: String
    ): Observable<ApiAuthentication>

    /**
     * Uses the same token endpoint as login, but sends a refresh token instead of a username and
     * password.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    fun refreshToken(
        @Field("grant_type") grant_type: String,
        @Field("refresh_token") refresh_token: String
    ): Observable<ApiAuthentication>
}
