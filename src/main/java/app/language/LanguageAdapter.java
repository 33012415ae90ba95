/*
 * Shows a list of Language entries in a RecyclerView and diffs updates with LanguageDiffCallback.
 * onCreateViewHolder inflates item_language and gathers its check icon, language image and name
 * text into a binding. onBindViewHolder fills these from the entry, applies theme colors read from
 * AppPref, and installs a click listener that hands the entry to onLanguageSelected. The adapter
 * never changes the checked state itself; what a selection does is left to that callback.
 */
package app.language;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TabContentBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scheduleagenda.calendar.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import fxc.dev.app.utils.AppPref;

import androidx.viewbinding.ViewBindings;

public final class LanguageAdapter extends ListAdapter {
    /**
     * Receives the tapped Language; LanguageClickListener invokes it.
     */
    public final Function1 onLanguageSelected;

    public LanguageAdapter(Function1 onLanguageSelected) {
        super(LanguageDiffCallback.INSTANCE);
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Language language = (Language) item;
        TabContentBinding tabContentBinding = languageViewHolder.binding;
        ((ShapeableImageView) tabContentBinding.secondView).setImageResource(language.image);
        ((TextView) tabContentBinding.thirdView).setText(language.languageName);
        boolean z = language.checked;
        ImageView imageView = (ImageView) tabContentBinding.firstView;
        // Checked entries show ic_checked and the rest show ic_unchecked; the icon is then tinted
        // with one of two fixed colors depending on the theme.
        imageView.setImageResource(z ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        // The theme is read on every bind, so rows pick up a theme change only when they are bound
        // again.
        AppPref appPref = AppPref.INSTANCE;
        imageView.setColorFilter(appPref.isDarkTheme() ? Color.parseColor("#FFFFFF") : Color.parseColor("#3370ED"));
        ((MaterialCardView) tabContentBinding.container).setOnClickListener(new LanguageClickListener(languageViewHolder.adapter, language));
        ((MaterialCardView) tabContentBinding.secondaryContainer).setCardBackgroundColor(appPref.isDarkTheme() ? Color.parseColor("#333333") : Color.parseColor("#FFFFFF"));
        Context context = languageViewHolder.itemView.getContext();
        int colorRes = appPref.isDarkTheme() ? R.color.white : R.color.black;
        ((TextView) tabContentBinding.thirdView).setTextColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i2) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        MaterialCardView materialCardView = (MaterialCardView) inflate;
        // i3 holds the id being looked up, so the exception below names the first required child
        // that is missing.
        int i3 = R.id.ivCheck;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.ivCheck);
        if (imageView != null) {
            i3 = R.id.ivLanguage;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(inflate, R.id.ivLanguage);
            if (shapeableImageView != null) {
                i3 = R.id.tvLanguage;
                TextView textView = ViewBindings.findChildViewById(inflate, R.id.tvLanguage);
                if (textView != null) {
                    // The root card is passed for both card slots of the binding, so the
                    // background color set at bind time falls on the row's own card.
                    return new LanguageViewHolder(this, new TabContentBinding(materialCardView, materialCardView, imageView, shapeableImageView, textView, 4));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }
}
