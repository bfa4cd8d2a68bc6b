/*
 * A runtime-retained Dagger scope annotation; a scoped binding keeps one instance per component
 * carrying it.
 */
package dk.calderex.sengrosapp.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ShoppingListScope
