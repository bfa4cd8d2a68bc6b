/*
 * Scope of PlayAndWinViewModelComponent, distinct from PlayAndWinComponent's Singleton scope.
 */
package dk.calderex.sengrosapp.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PlayAndWin
