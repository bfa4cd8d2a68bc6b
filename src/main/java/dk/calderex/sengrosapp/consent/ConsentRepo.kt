package dk.calderex.sengrosapp.consent

import com.parse.ParseCloud

/***
 * A class that is able to handle consent documents from a Parse Server through cloud functions
 *
 * @class A class that is able to handle consent documents from a Parse Server through cloud functions
 *
 **/
object ConsentRepo {


    /**
     * What documents needs to be accepted by the user ?
     *
     * @param onSuccess the function that is executed when the list of consent documents has been *fetched* and some of these needs to be consented
     * @param onError the function that is executed when the list failed building in another case
     **/
    fun getUpdatedConsentDocumentTypes(
        onSuccess: (UpdatedConsentDocuments) -> Unit,
        onError: (t: Throwable) -> Unit
    ) {
        // Failures from the fetch go straight to onError. This method adds no error case of its
        // own.
        getConsentDocuments({ consentDocuments ->
            val filteredConsentDocuments = consentDocuments.filter { !it.hasConsented }.toMutableList()
            // Unconsented terms and conditions count even when hasSkipped is true. Only marketing
            // can be skipped away.
            val hasUnconsentedTermsAndConditions =
                filteredConsentDocuments.any { it.type == ConsentDocumentType.TERMS_AND_CONDITIONS }
            val hasUnconsentedMarketingTerms =
                filteredConsentDocuments.any { it.type == ConsentDocumentType.MARKETING && !it.hasSkipped }   // Skipped marketing terms are not counted

            // When no document needs consent, neither onSuccess nor onError is called, so callers
            // must not wait on a callback.
            if (hasUnconsentedTermsAndConditions && hasUnconsentedMarketingTerms) {
                onSuccess(UpdatedConsentDocuments.TERMS_AND_CONDITIONS_AND_MARKETING)
            } else if (hasUnconsentedTermsAndConditions) {
                onSuccess(UpdatedConsentDocuments.TERMS_AND_CONDITIONS)
            } else if (hasUnconsentedMarketingTerms) {
                onSuccess(UpdatedConsentDocuments.MARKETING)
            }
        }, onError)
    }

    /**
     * Which documents exist for the user, and has they allready been consented / consent rejected.
     *
     * @param onSuccess the function that is executed when the list of consent documents has been *fetched*
     * @param onError the function that is executed when the list failed building in another case
     **/
    fun getConsentDocuments(
        onSuccess: (List<ConsentDocument>) -> Unit,
        onError: (t: Throwable) -> Unit
    ) {
        try {
            ParseCloud.callFunctionInBackground<HashMap<String, Any>>(
                "getPublicConsentDocuments",
                mapOf<String, String>()
            ) { data, exception ->
                try {
                    // The error is rethrown so that server errors and parsing errors reach onError
                    // through the one catch below.
                    if (exception != null)
                        throw exception
                    // A missing or null key gives the IllegalStateException. A value that is not a
                    // HashMap throws on the cast and also reaches onError.
                    val termsAndConditionsMap =
                        data["terms-and-conditions"] as HashMap<String, Any>?
                            ?: throw IllegalStateException("\"terms-and-conditions\" not return from getPublicConsentDocuments")
                    val termsAndConditionsDocument = mapConsentDocumentHashMapToDataClass(
                        ConsentDocumentType.TERMS_AND_CONDITIONS,
                        termsAndConditionsMap
                    )

                    val marketingMap =
                        data["marketing"] as HashMap<String, Any>?
                            ?: throw IllegalStateException("\"marketing\" not return from getPublicConsentDocuments")
                    val marketingDocument = mapConsentDocumentHashMapToDataClass(
                        ConsentDocumentType.MARKETING,
                        marketingMap
                    )
                    // The list always holds two entries, terms and conditions first, then
                    // marketing. If either key is absent, the whole call fails.
                    onSuccess(listOf(termsAndConditionsDocument, marketingDocument))
                } catch (t: Throwable) {
                    // This also catches exceptions thrown by onSuccess itself, so onError can run
                    // after onSuccess has started.
                    onError(t)
                }
            }
        } catch (e: Throwable) {
            // This covers failures raised while starting the background call, before the callback
            // exists.
            onError(e)
        }
    }

    /**
     * What is the terms and conditions consent document
     *
     * @param onSuccess the function that is executed when the consent document has been *fetched*
     * @param onError the function that is executed when the list failed building in another case
     **/
    fun getTermsAndConditionsDocument(
        onSuccess: (ConsentDocument) -> Unit,
        onError: (t: Throwable) -> Unit
    ) {
        try {
            ParseCloud.callFunctionInBackground<HashMap<String, Any>>(
                "getPublicConsentDocuments",
                mapOf<String, String>()
            ) { data, exception ->
                try {
                    if (exception != null)
                        throw exception
                    val termsAndConditionsMap =
                        data["terms-and-conditions"] as HashMap<String, Any>?
                            ?: throw IllegalStateException("\"terms-and-conditions\" not return from getPublicConsentDocuments")
                    val termsAndConditionsDocument = mapConsentDocumentHashMapToDataClass(
                        ConsentDocumentType.TERMS_AND_CONDITIONS,
                        termsAndConditionsMap
                    )
                    onSuccess(termsAndConditionsDocument)
                } catch (t: Throwable) {
                    onError(t)
                }
            }
        } catch (e: Throwable) {
            onError(e)
        }
    }

    /**
     * What is the marketing consent document
     *
     * @param onSuccess the function that is executed when the consent document has been *fetched*
     * @param onError the function that is executed when the list failed building in another case
     **/
    fun getMarketingTermsDocument(
        onSuccess: (ConsentDocument) -> Unit,
        onError: (t: Throwable) -> Unit
    ) {
        try {
            // This repeats the full server call but reads only "marketing", so it succeeds even
            // when "terms-and-conditions" is absent.
            ParseCloud.callFunctionInBackground<HashMap<String, Any>>(
                "getPublicConsentDocuments",
                mapOf<String, String>()
            ) { data, exception ->
                try {
                    if (exception != null)
                        throw exception

                    val marketingMap =
                        data["marketing"] as HashMap<String, Any>?
                            ?: throw IllegalStateException("\"marketing\" not return from getPublicConsentDocuments")
                    val marketingDocument = mapConsentDocumentHashMapToDataClass(
                        ConsentDocumentType.MARKETING,
                        marketingMap
                    )
                    onSuccess(marketingDocument)
                } catch (t: Throwable) {
                    onError(t)
                }
            }
        } catch (e: Throwable) {
            onError(e)
        }
    }

    /**
     * Set the terms and condition document as consented or not consented
     *
     * @param consent should the user consent the terms and conditions
     * @param onError the function that is executed if the document could not be fetched
     **/
    fun consentToTermsAndConditions(consent: Boolean = true, onError: (t: Throwable) -> Unit) {
        // onError covers only the document fetch. The outcome of setConsent is never reported
        // back.
        getTermsAndConditionsDocument({ setConsent(it.id, consent) }, onError)
    }

    /**
     * Set the marketing document as consented or not consented
     *
     * @param consent should the user consent the marketing terms
     * @param onError the function that is executed if the document could not be fetched
     **/
    fun consentToMarketing(consent: Boolean = true, onError: (t: Throwable) -> Unit) {
        getMarketingTermsDocument({ setConsent(it.id, consent) }, onError)
    }

    /**
     * Sends the consent for the given document to the server without waiting for a result
     **/
    fun setConsent(documentId: String, consent: Boolean) {
        // No callback is passed, so the server result and any failure of this call are discarded.
        ParseCloud.callFunctionInBackground<Boolean>(
            "consentToDocument",
            mapOf(
                "documentId" to documentId,
                "consent" to consent
            )
        )
    }

    /**
     * This is shared by every fetch, and each field is cast without a check. A missing key or a
     * value of the wrong type throws, and the caller's catch passes that to onError.
     */
    private fun mapConsentDocumentHashMapToDataClass(
        type: ConsentDocumentType, values: HashMap<String, Any>
    ): ConsentDocument {
        // The arguments are positional and must follow the constructor order of ConsentDocument.
        // Swapping hasSkipped and hasConsented would still compile.
        return ConsentDocument(
            type,
            values["id"] as String,
            values["hasSkipped"] as Boolean,
            values["hasConsented"] as Boolean,
            values["required"] as Boolean,
            values["name"] as String,
            values["uri"] as String
        )
    }

    /**
     * The documents that has been updated and needs to be looked at again. This is populated by [getUpdatedConsentDocumentTypes]
     **/
    enum class UpdatedConsentDocuments {
        /** You should check a new version of the terms and condition **/
        TERMS_AND_CONDITIONS,
        /** You should check a new version of the marketing **/
        MARKETING,
        /** You should check a new version of both the terms and conditions and marketing **/
        TERMS_AND_CONDITIONS_AND_MARKETING
    }
}
