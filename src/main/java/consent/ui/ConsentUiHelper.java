/*
 * Multi-purpose helper whose two untyped fields mean different things depending on the constructor
 * used. For the editor cache they hold a Context and a map of editors. For onShow they hold an
 * Activity and a manager.ConsentCallback. For get2 the first field holds a Supplier that gets
 * wrapped in a FormResultHolder. onShow allows one show, attaches lifecycle callbacks and the
 * activity, and then displays the form's web view in a full-screen transparent Dialog.
 */
package consent.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.internal.consent_sdk.zzi;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ConsentUiHelper implements formevents.ShowCallback, Factory {
  public final Object context;
  /**
   * Not final because the ConsentComponent constructor leaves it null; only the other constructors
   * set it.
   */
  public Object editors;

  public ConsentUiHelper(Object context, Object editors) {
    this.context = context;
    this.editors = editors;
  }

  public ConsentUiHelper(ConsentComponent component) {
    context = component;
  }

  public ConsentUiHelper(Application application) {
    editors = new HashMap();
    context = application;
  }

  /**
   * Calls apply on every cached editor, so pending writes for each preferences file are saved
   * asynchronously; the editors stay in the map.
   */
  public final void applyEditors() {
    for (SharedPreferences.Editor editor
        : (Collection<SharedPreferences.Editor>) ((Map) editors).values()) {
      editor.apply();
    }
  }

  public final SharedPreferences.Editor getEditor(String fileName) {
    Map editors = (Map) this.editors;
    // Creates at most one editor per file name, so repeated calls with a name return the same
    // Editor, and its edits build up until applyEditors runs.
    if(!editors.containsKey(fileName)) {
      editors.put(fileName, ((Context)context).getSharedPreferences(fileName, Context.MODE_PRIVATE).edit());
    }
    return (SharedPreferences.Editor) editors.get(fileName);
  }

  @Override
  public final void onShow(ConsentForm form) {
    // Needs the two-argument constructor with an Activity and a manager.ConsentCallback; with
    // anything else in the fields, these casts throw.
    Activity activity = (Activity) context;
    manager.ConsentCallback callback = (manager.ConsentCallback) editors;
    Threads.assertMainThread();
    // only one call can be made
    if (!form.showOnce.compareAndSet(false, true)) {
      // Both cases report error code 3, and privacyOptionsLoading chooses the message.
      callback.onError(
          new zzi(
              3,
              true != form.privacyOptionsLoading
                  ? "ConsentForm#show can only be invoked once."
                  : "Privacy options form is being loading. Please try again later.")
              .a());
    } else {
      // register activity lifecycle callbacks and attach the activity to the themed context
      DialogLifecycleCallbacks activityCallback =
          new DialogLifecycleCallbacks(
              form, activity);
      // The callbacks are registered and stored in lifecycleRef before the dialog exists, so
      // dismiss can find them and unregister them.
      form.application.registerActivityLifecycleCallbacks(activityCallback);
      form.lifecycleRef.set(activityCallback);
      form.themedContext.activity = activity;

      Dialog dialog =
          new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
      dialog.setContentView(form.webView);
      // Not cancelable, so back presses and outside touches do not close the dialog, and the form
      // has to be dismissed in code.
      dialog.setCancelable(false);

      Window window = dialog.getWindow();
      if (window == null) {
        callback.onError(
            new zzi(
                    3,
                    "Activity with null windows is passed in.")
                .a());
      } else {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The result callback is stored on the form only after the window check passes, just
        // before the dialog is shown.
        form.resultCallback.set(callback);
        dialog.show();
        form.dialog = dialog;
        // Tells the page it is visible by posting UMP_messagePresented(); through the web view's
        // handler.
        form.webView.invokeJs("UMP_messagePresented", "");
      }
    }
  }

  @Override
  public final Object get2() {
    // Used when context holds a Supplier, as in ConsentComponent's formLoaderProvider;
    // Threads.backgroundExecutor must already be set.
    Supplier provider = (Supplier) context;
    checks.Preconditions.checkNotNull(Threads.backgroundExecutor);
    return new FormResultHolder(provider);
  }
}
