/*
 * Robolectric tests of three settings screens. The first test covers SettingsActivity: its rows
 * start their screens, its statuses refresh on resume, the encryption switch persists in MMKV, and
 * logout clears the session. The second covers MinorProtectionActivity storing its mode. The third
 * covers PushKeepAliveActivity's statuses and the system settings intents its rows fire.
 * MinorModeSettings and MMKV hold their values outside the activities, which is why the reopened
 * screens can show the stored values.
 */
package com.lanrafen.chat.feature.settings

import android.app.Activity
import android.provider.Settings
import android.view.View
import app.call.net.MinorModeSettings
import app.call.net.UserSession
import com.linlitong.imapp.find
import com.linlitong.imapp.open
import com.linlitong.imapp.screen
import com.linlitong.imapp.tap
import com.linlitong.imapp.toast
import com.nortanex.httpclient.preferences.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    /**
     * Consumes the next started intent, so each row's intent is read once.
     */
    private fun Activity.nextScreen() = shadowOf(this).nextStartedActivity

    /** Taps the row that holds this label. */
    private fun Activity.tapRow(label: String) = (window.decorView.find(label).parent as View).performClick()

    @Test
    fun settingsOpensItsRowsShowsStatusesKeepsSwitchesAndLogsOut() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.screen.startsWith("设置"))
        assertTrue(activity.screen.contains("当前版本\nV1.0"))
        assertTrue(activity.screen.contains("未成年人保护\n未开启"))

        activity.tapRow("消息通知与后台保护")
        assertEquals(PushKeepAliveActivity::class.java.name, activity.nextScreen().component!!.className)
        activity.tapRow("未成年人保护")
        assertEquals(MinorProtectionActivity::class.java.name, activity.nextScreen().component!!.className)
        MinorModeSettings.setEnabled(true)
        // The minor status is read again on resume, so a pause and resume shows the new value.
        controller.pause().resume()
        assertTrue(activity.screen.contains("未成年人保护\n已开启"))

        val encryption = activity.viewHolder.encryptionSwitch
        assertFalse(encryption.isChecked)
        encryption.performClick()
        // The switch writes its state under settings_encryption.
        assertTrue(MMKVUtils.getBoolean("settings_encryption", false))
        // A freshly built activity reads the stored value back and shows the switch checked.
        assertTrue(Robolectric.buildActivity(SettingsActivity::class.java).setup().get().viewHolder.encryptionSwitch.isChecked)

        activity.tap("退出登录")
        // Logout leaves user id 0 and finishes the screen.
        assertEquals(0L, UserSession.getUserId())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun minorProtectionStoresTheModeAndShowsItsStatusAndToast() {
        val activity = open(MinorProtectionActivity::class.java)
        assertFalse(activity.modeSwitch.isChecked)
        assertTrue(activity.screen.contains("未开启"))
        activity.modeSwitch.performClick()
        assertTrue(MinorModeSettings.isEnabled())
        assertTrue(activity.screen.contains("已开启"))
        assertEquals("已开启未成年人模式", toast)
        assertTrue(open(MinorProtectionActivity::class.java).modeSwitch.isChecked)
    }

    @Test
    fun pushKeepAliveShowsTheStatusAndOpensTheSystemSettings() {
        val activity = open(PushKeepAliveActivity::class.java)
        assertTrue(activity.statusText.text.contains("通知权限：已开启"))
        assertTrue(activity.statusText.text.endsWith("RegistrationID：获取中"))
        assertTrue(activity.tipsText.text.startsWith("当前设备："))

        for ((row, action) in listOf("通知设置" to Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                "电池优化" to Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
                "应用详情" to Settings.ACTION_APPLICATION_DETAILS_SETTINGS)) {
            activity.tapRow(row)
            assertEquals(action, activity.nextScreen().action)
        }

        // From here on, starting an intent that no activity can handle fails. The details row
        // catches that failure and shows a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        activity.tapRow("应用详情")
        assertEquals("无法打开系统设置", toast)
    }
}
