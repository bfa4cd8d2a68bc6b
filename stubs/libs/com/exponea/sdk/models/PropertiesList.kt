// Stand-in for the Exponea SDK's property list (see com.exponea.sdk.Exponea).
package com.exponea.sdk.models

data class PropertiesList(val properties: HashMap<String, Any>)
