// Stand-in for the Exponea SDK's customer ids (see com.exponea.sdk.Exponea).
package com.exponea.sdk.models

class CustomerIds {
    val ids = hashMapOf<String, String?>()

    fun withId(key: String, value: String?): CustomerIds {
        ids[key] = value
        return this
    }
}
