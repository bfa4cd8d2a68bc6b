/*
 * Scope of OfferViewModelComponent, distinct from OfferComponent's Singleton scope.
 */
package dk.calderex.sengrosapp.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OfferScope
