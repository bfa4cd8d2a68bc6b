package dk.calderex.sengrosapp

import android.app.Application
import com.google.firebase.FirebaseApp
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * Android runs the manifest's content providers before Application.onCreate; Robolectric runs
 * them after it (robolectric#8461). Firebase's init provider is the one that App.onCreate relies
 * on, so the host does its work when App calls super.onCreate().
 */
@Implements(Application::class)
class HostApplicationShadow : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Implementation
    protected fun onCreate() {
        FirebaseApp.initializeApp(application)
    }
}
