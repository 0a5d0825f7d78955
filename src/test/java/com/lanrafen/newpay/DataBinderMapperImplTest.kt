package com.lanrafen.newpay

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.call.net.P2PSessionInfoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.linlitong.imapp.R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachOfItsLayoutsInflatesThroughDataBindingUtilIntoItsBinding() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        assertEquals(50, layouts.size)
        for ((tag, id) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            assertEquals(name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding",
                binding.javaClass.simpleName)
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        }
    }

    @Test
    fun aRootWithAWrongTagOrNoneIsRefused() {
        val wrong = View(context).apply { tag = "layout/wallet_bill_activity_1" }
        val refused = assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, wrong, R.layout.wallet_bill_activity)
        }
        assertEquals("The tag for wallet_bill_activity is invalid. Received: layout/wallet_bill_activity_1", refused.message)
        val untagged = assertThrows(RuntimeException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, View(context), R.layout.wallet_bill_activity)
        }
        assertEquals("view must have a tag", untagged.message)
    }

    @Test
    fun layoutsItDoesNotOwnGoToTheOtherMappers() {
        val mapper = DataBinderMapperImpl()
        val session = inflater.inflate(R.layout.session_session_info_p2p_activity, null)
        assertNull(mapper.getDataBinder(null, session, R.layout.session_session_info_p2p_activity))
        assertEquals(0, mapper.getLayoutId("layout/session_session_info_p2p_activity_0"))
        assertEquals(listOf("androidx.databinding.library.baseAdapters", "com.lanrafen.common", "com.lanrafen.verification",
            "com.nortanex.androidutils", "com.nortanex.db", "com.nortanex.httpclient", "com.nortanex.imclient"),
            mapper.collectDependencies().map { it.javaClass.packageName })
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.session_session_info_p2p_activity, null, false)
        assertTrue(binding is P2PSessionInfoBinding)
    }
}
