/*
 * Checks the generated data-binding mapper under Robolectric. Each layout key the mapper lists is
 * inflated through DataBindingUtil, and the binding class it yields must carry a name derived from
 * the layout's tag. The test also hands the mapper root views with a wrong tag or with no tag, and
 * checks the exact message of each exception it throws.
 */
package com.lanrafen.newpay

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    /**
     * Layouts are inflated under the app theme rather than the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.linlitong.imapp.R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachOfItsLayoutsInflatesThroughDataBindingUtilIntoItsBinding() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // Pins the mapper to exactly 50 layouts, so adding or removing a data-bound layout means
        // changing this number.
        assertEquals(50, layouts.size)
        for ((tag, id) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            // Worked example: the tag "layout/wallet_bill_activity_0" becomes
            // "wallet_bill_activity". Each underscore-separated part is then capitalised and
            // joined, giving "WalletBillActivityBinding".
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            assertEquals(name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding",
                binding.javaClass.simpleName)
            // getBinding on the root must return this same instance, which shows the inflation
            // attached the binding to its root view.
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        }
    }

    @Test
    fun aRootWithAWrongTagOrNoneIsRefused() {
        // The tag names the right layout but carries the suffix "_1" instead of "_0", so the
        // mapper refuses it with IllegalArgumentException.
        val wrong = View(context).apply { tag = "layout/wallet_bill_activity_1" }
        val refused = assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, wrong, R.layout.wallet_bill_activity)
        }
        assertEquals("The tag for wallet_bill_activity is invalid. Received: layout/wallet_bill_activity_1", refused.message)
        // A root with no tag at all fails earlier, with a plain RuntimeException.
        val untagged = assertThrows(RuntimeException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, View(context), R.layout.wallet_bill_activity)
        }
        assertEquals("view must have a tag", untagged.message)
    }
}
