package dk.calderex.sengrosapp.consent

/***
 * The consent document types that we'd like the user to fill out
 **/
enum class ConsentDocumentType {
    /* The terms and conditions document */
    TERMS_AND_CONDITIONS,

    /* The marketing document */
    MARKETING
}
