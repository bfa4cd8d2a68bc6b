/*
 * Runtime-retained Dagger scope annotation used by StoreViewModelComponent.
 */
package dk.calderex.sengrosapp.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StoreScope
