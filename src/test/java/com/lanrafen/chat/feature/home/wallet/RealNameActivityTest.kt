/*
 * Robolectric test for the real-name form against the stub server. It checks the order of
 * validation toasts, sends the front ID photo through the camera choice and the back through the
 * album choice, and reads the stored user fields. Submitting is retried inside await because the
 * uploads finish asynchronously.
 */
package com.lanrafen.chat.feature.home.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.ui.AlbumActivity
import com.huantansheng.easyphotos.ui.CameraActivity
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.find
import com.linlitong.imapp.open
import com.linlitong.imapp.popup
import com.linlitong.imapp.tap
import com.linlitong.imapp.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RealNameActivityTest {

    @After
    fun tearDown() = StubServers.stop()

    @Test
    fun idPhotosFromCameraAndAlbumAreUploadedAndTheFormSent() {
        val server = StubServers.start()
        val activity = open(RealNameActivity::class.java)
        // Taps 提交 and returns the latest toast.
        val submit = { activity.tap("提交"); toast }
        assertEquals("请输入您的姓名", submit())
        activity.findViewById<EditText>(R.id.name_input).setText("林小")
        assertEquals("请输入您的身份证号", submit())
        activity.findViewById<EditText>(R.id.id_number_input).setText("110101199001011234")
        assertEquals("请上传您的身份证正面", submit())

        // Each button opens a popup whose choice sets the screen started for the result; both
        // answers carry the photo under RESULT_PHOTOS.
        for ((button, choice, screen) in listOf(Triple(R.id.chinese_id_button, "拍照", CameraActivity::class),
                Triple(R.id.foreign_id_button, "相册", AlbumActivity::class))) {
            activity.findViewById<View>(button).performClick()
            activity.popup!!.find(choice).performClick()
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(screen.java.name, started.intent.component!!.className)
            val photo = File.createTempFile("idcard", ".jpg").apply { writeBytes(byteArrayOf(7)) }
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra(AlbumActivity.RESULT_PHOTOS, arrayListOf(Photo(photo.path))))
            // Waits until the front photo is no longer reported missing; on the second pass the
            // toast already differs, so this returns at once.
            await { toast != "请上传您的身份证正面" || submit() != "请上传您的身份证正面" }
        }
        // The last submit reported the back photo as missing.
        assertEquals("请上传您的身份证反面", toast)
        // Keeps submitting until the back upload is in and the screen finishes.
        await { activity.isFinishing.also { if (!it) submit() } }

        val user = server.state.users[10001L]!!
        // Sorted upload keys are expected to give the front photo first, then the back.
        val uploads = server.state.uploads.keys.sorted().map { server.url() + it }
        assertEquals(listOf("林小", "110101199001011234") + uploads,
            listOf(user.realName, user.cardNo, user.idcardFront, user.idcardBack))
    }
}
