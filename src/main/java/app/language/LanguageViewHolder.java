/*
 * Row holder for LanguageAdapter that uses the binding's root card as the item view. It keeps the
 * binding for onBindViewHolder and the adapter that the click listener reports to.
 */
package app.language;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TabContentBinding;

import com.google.android.material.card.MaterialCardView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final TabContentBinding binding;

    public LanguageViewHolder(LanguageAdapter languageAdapter, TabContentBinding tabContentBinding) {
        super((MaterialCardView) tabContentBinding.container);
        this.adapter = languageAdapter;
        this.binding = tabContentBinding;
    }
}
