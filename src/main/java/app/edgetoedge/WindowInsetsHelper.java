/*
 * Static one-line wrappers around platform calls: setters on a WindowInsets.Builder, builder
 * creation, turning off force dark on a ScrollView, turning on TLS session tickets, binding a
 * service with an Executor, and checking the dialer role. Each forwards its arguments and returns
 * the platform result, if there is one. The wrapped methods date from API 29, so calls belong
 * behind a check for that level.
 */
package app.edgetoedge;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;
import android.widget.ScrollView;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class WindowInsetsHelper
{
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setStableInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setSystemGestureInsets(insets);
    }

    public static WindowInsets.Builder createBuilder()
    {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts from every inset value held by windowInsets, so only the setters
     * called afterwards change anything.
     */
    public static WindowInsets.Builder createBuilderFrom(WindowInsets windowInsets)
    {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setTappableElementInsets(insets);
    }

    public static void disableForceDark(ScrollView scrollView)
    {
        scrollView.setForceDarkAllowed(false);
    }

    public static void enableSessionTickets(SSLSocket sslSocket)
    {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    /**
     * Reorders arguments: flags comes first here but second in Context.bindService, which takes
     * executor before conn; executor runs the connection callbacks.
     */
    public static boolean bindServiceCompat(
            int flags,
            Context context,
            Intent service,
            ServiceConnection conn,
            Executor executor
    )
    {
        return context.bindService(service, flags, executor, conn);
    }

    /**
     * Available means the dialer role exists on this device; isDialerRoleHeld instead asks whether
     * this app currently holds it.
     */
    public static boolean isDialerRoleAvailable(RoleManager roleManager)
    {
        return roleManager.isRoleAvailable(RoleManager.ROLE_DIALER);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setSystemWindowInsets(insets);
    }

    public static boolean isDialerRoleHeld(RoleManager roleManager)
    {
        return roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
    }
}
