/*
 * Marker interface with no members, declared for navigator types.
 */
package dk.calderex.sengrosapp.viewmodels

interface BaseNavigator
