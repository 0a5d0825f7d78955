package app.call.net

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * Base of the app's screens.
 */
open class BaseActivity : AppCompatActivity() {

    fun getActivity(): Activity = this

    /** Dark status-bar icons on a light bar when true, light icons when false. */
    fun setLightStatusBar(light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** Adds the fragment into the container view (by default the one it names, else the whole content area). */
    @JvmOverloads
    fun addFragment(fragment: Fragment?, containerId: Int = (fragment as? BaseFragment)?.containerId ?: android.R.id.content) {
        fragment ?: return
        supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
    }
}
