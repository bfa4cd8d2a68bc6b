// Stand-in for the Exponea SDK's configuration (see com.exponea.sdk.Exponea).
package com.exponea.sdk.models

class ExponeaConfiguration {
    var authorization: String? = null
    var projectToken: String = ""
    var baseURL: String = ""
    var defaultProperties: HashMap<String, Any> = hashMapOf()
}
