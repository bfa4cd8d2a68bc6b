/*
 * Dagger component that fills @Inject fields in a sync client, managers, fragments, bottom sheets,
 * custom layouts, a product offer and an analytics compiler. It declares no modules, so its
 * bindings come from the four objects StoreComponent exposes, and it needs a StoreComponent
 * instance when built.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.analytics.FirebaseParamsCompilationManager
import dk.calderex.sengrosapp.customlayouts.BannerListLayout
import dk.calderex.sengrosapp.customlayouts.PrioOfferEndlessListLayout
import dk.calderex.sengrosapp.customlayouts.PrioOfferPagerLayout
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.fragments.CustomerCardAddFragment
import dk.calderex.sengrosapp.fragments.CustomerCardFragment
import dk.calderex.sengrosapp.fragments.HomeFragment
import dk.calderex.sengrosapp.fragments.SelectPrimaryCardFragment
import dk.calderex.sengrosapp.fragments.StoreDetailsFragment
import dk.calderex.sengrosapp.fragments.StoreMapFragment
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFullscreenPicker
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetPin
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetProductFilterPicker
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.GameManager
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.managers.VersionManager
import dk.calderex.sengrosapp.networking.DataSyncClient

@StoreScope
@Component(dependencies=[StoreComponent::class])
interface StoreViewModelComponent {

    /**
     * Each overload injects by its declared parameter type, so a subclass passed here gets only
     * the fields of that type and its supertypes.
     */
    fun inject(client: DataSyncClient)
    fun inject(manager: UserDataManager)
    fun inject(manager: FlexibleOfferManager)
    fun inject(manager: GameManager)
    fun inject(manager: VersionManager)
    fun inject(fragment: CustomerCardFragment)
    /**
     * The nested fragment class needs its own overload, since the outer fragment's overload does
     * not reach its fields.
     */
    fun inject(fragment: CustomerCardFragment.CreditCardFragment)
    fun inject(fragment: CustomerCardAddFragment)
    fun inject(fragment: HomeFragment)
    fun inject(fragment: SelectPrimaryCardFragment)
    fun inject(fragment: StoreDetailsFragment)
    fun inject(fragment: StoreMapFragment)
    fun inject(fragment: BottomSheetProductFilterPicker)
    fun inject(fragment: BottomSheetFullscreenPicker)
    fun inject(fragment: BottomSheetPin)
    fun inject(view: BannerListLayout)
    fun inject(fragment: PrioOfferEndlessListLayout)
    fun inject(fragment: PrioOfferPagerLayout)
    /**
     * A plain data object also gets its fields injected here, so it must be injected before those
     * fields are read.
     */
    fun inject(obj: ProductOffer)
    fun inject(compiler: FirebaseParamsCompilationManager)
}
