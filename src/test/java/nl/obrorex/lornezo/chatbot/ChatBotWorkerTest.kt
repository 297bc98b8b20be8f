/*
 * Clears the Zendesk singleton, then builds ChatBotWorker through the application's own worker
 * factory and runs it while pumping the main looper until its future completes. The test then
 * checks three things: the worker reports success, ChatBot flags initialisation as successful, and
 * the new SDK instance carries the Lornezo channel key from resources.
 */
package nl.obrorex.lornezo.chatbot

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.TestLornezoApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zendesk.android.Zendesk

/** Chat re-initialisation: the worker ChatBot enqueues after a failed start, made as the app's WorkManager makes it, starts the chat SDK again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class ChatBotWorkerTest {
    @Test
    fun workerInitialisesTheChatForTheLornezoChannel() {
        val context = RuntimeEnvironment.getApplication() as LornezoApplication
        // With any earlier instance discarded, the channel-key check at the end can only pass if
        // this worker initialised Zendesk again.
        Zendesk.invalidate()
        val work = TestListenableWorkerBuilder<ChatBotWorker>(context).setWorkerFactory(context.workerFactory).build().startWork()
        // Idles the paused Robolectric main looper, with short sleeps, until the future is done.
        // Work posted to the main thread would otherwise never run, and the loop would spin
        // without end.
        while (!work.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

        assertEquals(ListenableWorker.Result.success(), work.get())
        assertTrue(ChatBot.initializationSuccessful)
        assertEquals(context.getString(R.string.zendesk_channel_key_lornezo), Zendesk.instance.channelKey)
    }
}
