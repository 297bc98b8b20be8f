/*
 * Stores one activated pass whose single travel day is today and registers it. It then writes
 * barcode and security images for that ticket and for a pass that is never stored. Both storages
 * are built with the cipher StoredPasses provides, so the job reads what the test wrote. After
 * CleanupTicketJobService runs, each storage must keep only the stored ticket's entry.
 */
package nl.obrorex.lornezo.service

import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.models.DataImageModel
import nl.obrorex.lornezo.data.source.pass.storage.serializer.JsonImageSerializer
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Ticket image cleanup: the job keeps the images of the active tickets of the passes on the phone and deletes the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class CleanupTicketJobServiceTest {
    @Test
    fun jobKeepsTheActiveTicketsImagesAndDeletesThoseOfARemovedPass() {
        val app = RuntimeEnvironment.getApplication()
        val today = LocalDate.now()
        // The travel is dated today with image versions 2, matching the entries written below for
        // pass-1.
        val travel = """[{"id":1,"type":"day","travellingClass":"2ndclass",
            "date":{"year":${today.year},"month":${today.monthValue},"day":${today.dayOfMonth}},
            "travelVersion":{"securityImageToken":"s","securityImageVersion":"2","barcodeToken":"b","barcodeVersion":"2"}}]"""
        StoredPasses.goOffline(app)
        StoredPasses.store(app, StoredPasses.passJson("pass-1", "ABC123", "activated", today, travel))
        StoredPasses.addPassRef("pass-1")
        val cipher = StoredPasses.cipher(app)
        val barcodes = BarcodeImageStorage(JsonImageSerializer(), cipher)
        val security = SecurityImageStorage(JsonImageSerializer(), cipher)
        // What the ticket image download left: this ticket's images, and those of a pass no longer on the phone.
        listOf(barcodes, security).forEach {
            it.write(DataImageModel("pass-1", 1, "2", "aW1n"))
            // pass-9 is never stored, so the job must delete its entries.
            it.write(DataImageModel("pass-9", 1, "1", "aW1n"))
        }

        val job = Robolectric.setupService(CleanupTicketJobService::class.java)
        job.onStartJob(null)
        StoredPasses.waitFor { shadowOf(job).isJobFinished }

        // Ids join pass id, travel id and version with #: pass-1, travel 1, version "2" gives
        // pass-1#1#2.
        assertEquals(listOf("pass-1#1#2"), barcodes.ids())
        assertEquals(listOf("pass-1#1#2"), security.ids())
    }
}
