/*
 * A dialog fragment that the user cannot cancel, built from a layout with three text views.
 * onCreateView inflates the layout and stores the ListRowBinding, which onViewCreated needs to
 * wire the click, so the two must run in that order. onStart makes the window background
 * transparent and turns off dismissal by back press or outside taps. show adds the fragment
 * through a transaction that still goes through after state has been saved.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.ListRowBinding;

import kotlin.jvm.functions.Function0;

import com.scheduleagenda.calendar.R;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

/**
 * Dialog that offers a reinstall action. A click on the binding's titleView goes to
 * ActionClickListener with index 1, which calls callback.invoke() if a callback is set.
 */
public final class ReInstallDialog extends DialogFragment {
    /**
     * Public and mutable, so it can be assigned at any time before the click; it is read only when
     * the click happens.
     */
    public Function0 callback;
    /**
     * Stays null until onCreateView assigns it.
     */
    public ListRowBinding binding;

    /**
     * The binding must already have been set by onCreateView, or this throws instead of wiring the click.
     */
    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ListRowBinding listRowBinding = this.binding;
        if (listRowBinding != null) {
            ((TextView) listRowBinding.titleView).setOnClickListener(new ActionClickListener(1, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_reinstall, viewGroup, false);
        // i holds the ID being looked up, so the exception below can name the first missing view;
        // if tvMessage is absent, i is R.id.tvMessage when the lookup fails.
        int i = R.id.tvInstall;
        TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvInstall);
        if (textView != null) {
            i = R.id.tvMessage;
            TextView textView2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvMessage);
            if (textView2 != null) {
                i = R.id.tvTitle;
                TextView textView3 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                if (textView3 != null) {
                    ListRowBinding listRowBinding = new ListRowBinding((ConstraintLayout) inflate, textView, textView2, textView3, 2);
                    this.binding = listRowBinding;
                    ConstraintLayout asConstraintLayout = listRowBinding.asConstraintLayout();
                    Intrinsics.checkNotNullExpressionValue(asConstraintLayout, "getRoot(...)");
                    return asConstraintLayout;
                }
            }
        }
        // Reached only when one of the three views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            if ((window = dialog.getWindow()) != null) {
                // A transparent window background lets only the layout's own drawing show, without
                // the default dialog window background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Together these two calls stop outside taps and the back button from closing the
            // dialog, so only code can close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        try {
            // Marks the dialog as shown by this fragment, then adds it allowing state loss.
            Field declaredField = DialogFragment.class.getDeclaredField("mDismissed");
            declaredField.setAccessible(true);
            declaredField.setBoolean(this, false);
            Field declaredField2 = DialogFragment.class.getDeclaredField("mShownByMe");
            declaredField2.setAccessible(true);
            declaredField2.setBoolean(this, true);
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, "ReInstallDialog");
            // commitAllowingStateLoss avoids the IllegalStateException that commit throws after
            // onSaveInstanceState, but the add can be lost if the activity state is later
            // restored.
            transaction.commitAllowingStateLoss();
        } catch (Throwable th) {
            // Reflection failures, such as NoSuchFieldException or IllegalAccessException, reach
            // the caller as the same checked exception, not wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
