/*
 * Drives the consent form with Robolectric shadows. Each test gets a fresh component and its form
 * loader, builds a form from fixed HTML and runs a ConsentRunnable on it. The tests then check
 * what the web view loaded, what the loader and the log recorded, and how showing, dismissing and
 * script calls behave. ConsentComponent.instance and JsSupportState.supported are static and
 * shared across tests, so the setup and the script test reset them.
 */
package consent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.compat.MultiCallback;
import consent.ui.*;
import com.google.android.ump.FormError;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentFormTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FormResultHolder loader;

    @Before
    public void component() {
        // Clearing the static instance makes getInstance build a new component, so a loader result
        // from an earlier test cannot carry over.
        ConsentComponent.instance = null;
        ConsentComponent component = ConsentComponent.getInstance(app);
        assertTrue(component.statusCheckerProvider.get2() instanceof ConsentStatusChecker);
        loader = (FormResultHolder) component.formLoaderProvider.get2();
    }

    private ConsentForm newForm() {
        return ((MultiCallback) loader.provider.get2()).buildForm(new HtmlContent("https://consent.test/", "<p>form</p>"));
    }

    @Test
    public void formLoadsIntoWebViewOrReportsTimeout() {
        ConsentForm slow = newForm();
        new ConsentRunnable(loader, 0, slow).run();
        assertEquals("<p>form</p>", shadowOf(slow.webView).getLastLoadDataWithBaseURL().data);
        assertEquals("https://consent.test/", shadowOf(slow.webView).getLastLoadDataWithBaseURL().baseUrl);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // No onPageFinished arrives, so the ten idle seconds pass the load timeout: errorRef stays
        // empty and the only trace is the logged timeout message.
        assertNull(loader.errorRef.get());
        assertEquals("Failed to load and cache a form, error=Web view timed out.",
                ShadowLog.getLogsForTag("UserMessagingPlatform").get(0).msg);

        ConsentForm form = newForm();
        new ConsentRunnable(loader, 0, form).run();
        shadowOf(form.webView).getWebViewClient().onPageFinished(form.webView, "https://consent.test/");
        // Once the page finishes, errorRef holds the form itself and the web view is ready. The
        // later idle then logs nothing new, and the count stays at the one timeout line from the
        // first form.
        assertSame(form, loader.errorRef.get());
        assertTrue(form.webView.ready);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, ShadowLog.getLogsForTag("UserMessagingPlatform").size());
    }

    @Test
    public void formShowsOnceInDialogRunsJsAndDismissUnregisters() {
        ConsentForm form = newForm();
        new ConsentRunnable(loader, 0, form).run();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FormError> errors = new ArrayList<>();
        manager.ConsentCallback callback = errors::add;

        new ConsentUiHelper(activity, callback).onShow(form);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSame(activity, form.themedContext.activity);
        ShadowLooper.idleMainLooper();
        assertEquals("UMP_messagePresented();", shadowOf(form.webView).getLastEvaluatedJavascript());

        // A second, new helper still gets error 3, so the show-once rule is kept by the form and
        // not by the helper.
        new ConsentUiHelper(activity, callback).onShow(form);
        assertEquals(3, errors.get(0).code);
        assertEquals("ConsentForm#show can only be invoked once.", errors.get(0).message);

        // Dismiss hides the dialog and drops both the lifecycle reference and the activity, so the
        // form no longer holds the activity.
        form.dismiss();
        assertFalse(dialog.isShowing());
        assertNull(form.lifecycleRef.get());
        assertNull(form.themedContext.activity);
    }

    @Test
    public void jsFallsBackToJavascriptUrlWhenEvaluateIsUnsupported() {
        ConsentForm form = newForm();
        new ConsentRunnable(loader, 0, form).run();
        // With the flag forced to FALSE, invokeJs builds a javascript: URL from the name and the
        // argument. For example, UMP_dismiss with 'a' becomes javascript:UMP_dismiss('a');.
        JsSupportState.supported = Boolean.FALSE;
        try {
            form.webView.invokeJs("UMP_dismiss", "'a'");
            ShadowLooper.idleMainLooper();
            assertEquals("javascript:UMP_dismiss('a');", shadowOf(form.webView).getLastLoadedUrl());
        } finally {
            // The flag is static, so it is put back to null even when an assertion fails.
            JsSupportState.supported = null;
        }
    }
}
