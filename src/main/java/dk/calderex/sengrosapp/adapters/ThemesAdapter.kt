/*
 * Shows a fixed list of Theme objects, given at construction, in a RecyclerView. Each row binds
 * its theme and the shared HomeViewModel through data binding. It then loads the theme's
 * square-crop thumbnail into the row's image view with Glide.
 */
package dk.calderex.sengrosapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.Theme
import dk.calderex.sengrosapp.databinding.ItemThemeBinding
import dk.calderex.sengrosapp.viewmodels.HomeViewModel

class ThemesAdapter(val items: List<Theme>, val viewModel: HomeViewModel) : RecyclerView.Adapter<ThemesAdapter.ThemeViewHolder>() {
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // Inflated with the cached inflater and parent so layout params apply, but not attached
        // yet; the RecyclerView attaches it.
        val binding: ItemThemeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_theme, parent, false)
        return ThemeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = items[position]
        holder.binding.theme = theme
        // Every row gets the same view model, so row actions in the layout reach HomeViewModel.
        holder.binding.viewModel = viewModel
        // Builds the image address by putting a fixed base in front of the path of the theme's 1x1
        // crop derivative.
        val imageUrl = "https://catalog-api.example/" + theme.image.derivatives.crop_1x1.url
        // Loading with the application context ties the request to the application lifecycle
        // rather than to a screen's.
        Glide.with(App.context).load(imageUrl).into(holder.binding.thumbnail)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ThemeViewHolder(val binding: ItemThemeBinding) : RecyclerView.ViewHolder(binding.root)
}
