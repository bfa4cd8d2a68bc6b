/*
 * Declares an observable top bar model that has no members of its own.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.databinding.BaseObservable

class TopbarViewModel: BaseObservable() {
    
}
