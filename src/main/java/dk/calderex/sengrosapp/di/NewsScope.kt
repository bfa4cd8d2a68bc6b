/*
 * Scope of NewsViewModelComponent, kept distinct from NewsComponent's Singleton scope.
 */
package dk.calderex.sengrosapp.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NewsScope
