/*
 * Exercises JsonConverter on JSON:API-style input: parseData flattens each resource in data and
 * fills its relationships from included, and filterOutUnpublishedItemsFromArray keeps only items
 * whose publish window holds the current time. Robolectric supplies a plain Application so
 * ThreeTen can be started.
 */
package dk.calderex.sengrosapp.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonParser
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonConverterTest {

    /**
     * AndroidThreeTen must load its time zone data before OffsetDateTime.now or offset formatting
     * is used, or those calls fail.
     */
    @Before
    fun initThreeTen() = AndroidThreeTen.init(RuntimeEnvironment.getApplication())

    @Test
    fun storeDocumentIsFlattenedWithItsIncludedContactsAndSpecialHours() {
        val document = JsonParser.parseString(
            """{"data":[{"id":"s1","type":"store","attributes":{"name":"Aarhus","phone":"12345678"},
                "relationships":{
                  "contacts":{"data":[{"id":"c1","type":"contact"},{"id":"c2","type":"contact"}]},
                  "special_opening_hours":{"data":[{"id":"h1","type":"special_opening_hours"}]}}}],
               "included":[
                 {"id":"c1","type":"contact","attributes":{"name":"Anna","job_title":"Chef"}},
                 {"id":"c2","type":"contact","attributes":{"name":"Bo","job_title":"Salg"}},
                 {"id":"h1","type":"special_opening_hours","attributes":{"date":"2026-12-24","closed":true}}]}"""
        ).asJsonObject

        // single() also fails the test unless the one store resource comes back as exactly one
        // element.
        val store = JsonConverter.parseData(document)!!.single().asJsonObject

        assertEquals("Aarhus", store["name"].asString)
        // The resource id is kept as guid next to the attributes, which sit at the top level.
        assertEquals("s1", store["guid"].asString)
        // Both contacts are looked up in included by id and keep the relationship's order, c1 then
        // c2.
        val contacts = store["contacts"].asJsonArray
        assertEquals(listOf("Anna", "Bo"), contacts.map { it.asJsonObject["name"].asString })
        assertEquals("2026-12-24", store["special_opening_hours"].asJsonArray[0].asJsonObject["date"].asString)
    }

    @Test
    fun offersOutsideTheirPublishWindowAreDropped() {
        // XXX writes the offset as +01:00 or Z, so the dates read as ISO-8601 with an offset.
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        val now = OffsetDateTime.now()
        fun offer(id: String, from: OffsetDateTime, to: OffsetDateTime) =
            """{"id":"$id","type":"product-offer","attributes":{"publish_date":"${format.format(from)}",
                "unpublish_date":"${format.format(to)}"}}"""
        // now lies inside only the first window; the others ended yesterday or begin tomorrow.
        val offers = JsonParser.parseString(
            "[" + listOf(
                offer("live", now.minusDays(1), now.plusDays(1)),
                offer("expired", now.minusDays(3), now.minusDays(1)),
                offer("coming", now.plusDays(1), now.plusDays(3))
            ).joinToString(",") + "]"
        ).asJsonArray

        val kept = JsonConverter.filterOutUnpublishedItemsFromArray(offers)

        assertEquals(listOf("live"), kept.map { it.asJsonObject["id"].asString })
    }
}
