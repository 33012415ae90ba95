/*
 * Builds a typed holder for one inflated layout: inflate creates the view tree, looks up seven
 * children by ID and passes them to the constructor in its parameter order. Unlike the bind
 * methods elsewhere in this package, inflate does not check for missing views. An ID absent from
 * the layout leaves that field null instead of throwing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.scheduleagenda.calendar.R;

/**
 * Holds the subscription screen, a scroll layout; inflate binds activity_subscription, and getRoot
 * returns the ScrollView.
 */
public final class SubscriptionScreenBinding implements ViewBinding {
    public final ScrollView root;
    public final MaterialButton button;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView detailText;
    public final TextView titleText;

    public SubscriptionScreenBinding(ScrollView root, MaterialButton button, ImageView image, RecyclerView recyclerView, TextView primaryText, TextView secondaryText, TextView detailText, TextView titleText) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    public static SubscriptionScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached and the
        // layout's own parent-dependent layout params are not applied, so the caller must attach
        // getRoot itself.
        ScrollView root = (ScrollView) inflater.inflate(R.layout.activity_subscription, null, false);
        return new SubscriptionScreenBinding(root, root.findViewById(R.id.btnContinue), root.findViewById(R.id.ivClose),
                root.findViewById(R.id.rvProducts), root.findViewById(R.id.tvOnPremium), root.findViewById(R.id.tvPrivacy),
                root.findViewById(R.id.tvTermOfUse), root.findViewById(R.id.tvTitle));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
