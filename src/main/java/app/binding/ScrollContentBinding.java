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
 * Plain holder for a scroll layout; there is no bind method, so the caller must pass every view,
 * and getRoot returns the ScrollView.
 */
public final class ScrollContentBinding implements ViewBinding {
    public final ScrollView root;
    public final MaterialButton button;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView detailText;
    public final TextView footerText;

    public ScrollContentBinding(ScrollView root, MaterialButton button, ImageView image, RecyclerView recyclerView, TextView primaryText, TextView secondaryText, TextView detailText, TextView footerText) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    public static ScrollContentBinding inflate(LayoutInflater inflater) {
        ScrollView root = (ScrollView) inflater.inflate(R.layout.activity_subscription, null, false);
        return new ScrollContentBinding(root, root.findViewById(R.id.btnContinue), root.findViewById(R.id.ivClose),
                root.findViewById(R.id.rvProducts), root.findViewById(R.id.tvOnPremium), root.findViewById(R.id.tvPrivacy),
                root.findViewById(R.id.tvTermOfUse), root.findViewById(R.id.tvTitle));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
