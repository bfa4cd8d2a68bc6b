package dk.garrivel.corelib

import android.content.Context

/**
 * Entry point of the core library. The host application calls init once from its
 * Application.onCreate; the library's own helpers (for example utils.InternetConnection) read the
 * application context from here.
 */
object MustacheCoreLib {

    /**
     * The application context handed to init. Reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
        private set

    val isInitialized: Boolean
        get() = this::context.isInitialized

    /**
     * Keeps the application context, never the given activity or service, so the library holds no
     * reference to a screen. Calling it again replaces the context.
     */
    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
