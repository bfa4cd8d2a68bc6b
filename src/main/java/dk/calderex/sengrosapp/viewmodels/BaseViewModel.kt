/*
 * Shared data-binding observable base that the view models here extend.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.databinding.BaseObservable

open class BaseViewModel: BaseObservable()
