/*
 * Checks that the administrator home confirms before logging out, from both the back button and
 * the toolbar menu. exitDialog idles so the dialog is shown, checks its title and returns it.
 * Cancelling keeps the session; confirming signs out and opens login exactly once.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.main

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.TestData
import br.com.ixrotix.e_lixoreciclagem.presentation.login.LoginActivity
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdminMainActivityTest {

    private fun exitDialog(): AlertDialog {
        TestData.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            "Você quer realmente sair?",
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        )
        return dialog
    }

    @Test
    fun logoutAsksFirstThenSignsOutAndEndsOnLogin() {
        TestData.conta(Enums.TipoPerfil.ADMINISTRADOR)
        ActivityScenario.launch(AdminMainActivity::class.java).use { scenario ->
            // Left and shown again before the logout, the screen still opens login once.
            repeat(2) { scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED) }
            scenario.onActivity { activity ->
                val toolbar = activity.findViewById<MaterialToolbar>(R.id.appbar_container)
                assertEquals("Administração", toolbar.title)

                // Back on the home raises the exit dialog instead of closing the activity.
                activity.onBackPressedDispatcher.onBackPressed()
                exitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
                TestData.idle()
                // The negative button leaves the user signed in and starts nothing.
                assertNotNull(FirebaseAuth.getInstance().currentUser)
                assertNull(shadowOf(activity).nextStartedActivity)

                // The toolbar's logout item raises the same dialog.
                toolbar.menu.performIdentifierAction(R.id.action_logout, 0)
                exitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                TestData.idle()
                assertNull(FirebaseAuth.getInstance().currentUser)
                assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
                // nextStartedActivity is consumed on read, so null here proves login was started
                // only once despite the two resume cycles.
                assertNull(shadowOf(activity).nextStartedActivity)
            }
        }
    }
}
