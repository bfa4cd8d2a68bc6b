package dk.calderex.sengrosapp.consent

/***
 * A class that represent the consent documents from Parse Dashboard
 *
 * @class A class that represent the consent documents from Parse Dashboard
 *
 * @property type type of the consent document is this related to terms of services or marketing.
 * @property id the id of the consent document in the parse dashboard
 * @property hasSkipped if the consent document has been skipped
 * @property hasConsented if the consent document has been accepted
 * @property required if the consent document is required
 * @property name the name that is defined in the parse dashboard
 * @property uri the URI of the document
 *
 **/
data class ConsentDocument(
    val type: ConsentDocumentType,  // If this a TERMS_AND_CONDITION or MARKETING
    val id: String,
    val hasSkipped: Boolean,
    val hasConsented: Boolean,
    val required: Boolean,
    val name: String,
    val uri: String,
)
