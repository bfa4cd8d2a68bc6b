// Stand-in for the Exponea SDK (a marketing service no registry serves): it keeps what it is
// given and sends nothing.
package com.exponea.sdk

import android.app.NotificationManager
import android.content.Context
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.PropertiesList

object Exponea {
    var checkPushSetup: Boolean = true
    var configuration: ExponeaConfiguration? = null
        private set
    var pushToken: String? = null
        private set
    var customer: Pair<CustomerIds, PropertiesList>? = null
        private set
    val events = mutableListOf<Pair<String?, PropertiesList>>()
    val remoteMessages = mutableListOf<Map<String, String>>()

    fun init(context: Context, configuration: ExponeaConfiguration) {
        this.configuration = configuration
    }

    fun trackPushToken(token: String) {
        pushToken = token
    }

    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        customer = customerIds to properties
    }

    fun trackEvent(properties: PropertiesList, timestamp: Double?, eventType: String?) {
        // The real SDK sends the event to Exponea; this stub only appends eventType and properties
        // to events.
        events.add(eventType to properties)
    }

    fun handleRemoteMessage(context: Context, messageData: Map<String, String>?, manager: NotificationManager) {
        messageData?.let { remoteMessages.add(it) }
    }
}
