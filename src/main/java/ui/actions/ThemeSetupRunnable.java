/*
 * Fills the activity's themeOptions map with one ThemeOption per selectable theme, then refreshes
 * the customization screen. Each option pairs text and background color resources with a display
 * name and a primary color, keyed by the activity's theme id fields. The platform option is added
 * only when PlatformChecks allows it, and the shared option only when sharedTheme is set. The
 * current theme id and name are read, and the views set up, only after the map is filled.
 */
package ui.actions;

import com.scheduleagenda.calendar.R;
import com.simplemobiletools.commons.activities.CustomizationActivity;
import com.simplemobiletools.commons.activities.CustomizationClickListener;
import com.simplemobiletools.commons.extensions.ContextExtensions;

import java.util.AbstractMap;

import models.ThemeOption;
import kotlin.jvm.internal.Intrinsics;
import platform.PlatformChecks;

public final class ThemeSetupRunnable implements Runnable {
    public final CustomizationActivity activity;

    public ThemeSetupRunnable(CustomizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CustomizationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // themes refers to the activity's own map, so each put below changes activity.themeOptions
        // directly.
        AbstractMap themes = activity.themeOptions;
        if (PlatformChecks.supportsPlatformTheme()) {
            Integer num = activity.themePlatform;
            String platformName = activity.getPlatformThemeName();
            themes.put(num, new ThemeOption(R.color.theme_dark_text_color, R.color.theme_dark_background_color, platformName, R.color.color_primary));
        }
        Integer num2 = activity.themeAutoLightDark;
        // The auto option takes dark or light colors from isDarkThemeActive at the moment this
        // runs; nothing here updates it if the mode changes later.
        boolean darkTheme = ContextExtensions.isDarkThemeActive(activity);
        int textColor = darkTheme ? R.color.theme_dark_text_color : R.color.theme_light_text_color;
        int backgroundColor = darkTheme ? R.color.theme_dark_background_color : R.color.theme_light_background_color;
        String autoName = activity.getString(R.string.auto_light_dark_theme);
        Intrinsics.checkNotNullExpressionValue(autoName, "getString(...)");
        themes.put(num2, new ThemeOption(textColor, backgroundColor, autoName, R.color.color_primary));
        // The light theme is keyed by the literal 0 rather than by one of the activity's id
        // fields.
        Integer num3 = 0;
        String lightName = activity.getString(R.string.light_theme);
        Intrinsics.checkNotNullExpressionValue(lightName, "getString(...)");
        themes.put(num3, new ThemeOption(R.color.theme_light_text_color, R.color.theme_light_background_color, lightName, R.color.color_primary));
        Integer num4 = activity.themeDark;
        String darkName = activity.getString(R.string.dark_theme);
        Intrinsics.checkNotNullExpressionValue(darkName, "getString(...)");
        themes.put(num4, new ThemeOption(R.color.theme_dark_text_color, R.color.theme_dark_background_color, darkName, R.color.color_primary));
        Integer num5 = activity.themeDarkRed;
        String darkRedName = activity.getString(R.string.dark_red);
        Intrinsics.checkNotNullExpressionValue(darkRedName, "getString(...)");
        themes.put(num5, new ThemeOption(R.color.theme_dark_text_color, R.color.theme_dark_background_color, darkRedName, R.color.theme_dark_red_primary_color));
        Integer num6 = activity.themeWhite;
        String whiteName = activity.getString(R.string.white);
        Intrinsics.checkNotNullExpressionValue(whiteName, "getString(...)");
        themes.put(num6, new ThemeOption(R.color.dark_grey, android.R.color.white, whiteName, android.R.color.white));
        Integer num7 = activity.themeBlackWhite;
        String blackWhiteName = activity.getString(R.string.black_white);
        Intrinsics.checkNotNullExpressionValue(blackWhiteName, "getString(...)");
        themes.put(num7, new ThemeOption(android.R.color.white, android.R.color.black, blackWhiteName, android.R.color.black));
        Integer num8 = activity.themeCustom;
        String customName = activity.getString(R.string.custom);
        Intrinsics.checkNotNullExpressionValue(customName, "getString(...)");
        // The custom option only carries a name; all three of its color resources are 0.
        themes.put(num8, new ThemeOption(0, 0, customName, 0));
        // A shared option is offered only when the activity holds a shared theme.
        if (activity.sharedTheme != null) {
            Integer num9 = activity.themeShared;
            String sharedName = activity.getString(R.string.shared);
            Intrinsics.checkNotNullExpressionValue(sharedName, "getString(...)");
            themes.put(num9, new ThemeOption(0, 0, sharedName, 0));
        }
        // The current theme id is computed only now, after every option is in the map, and then
        // its name is shown and the views are refreshed before the click listener is attached.
        activity.currentThemeId = activity.getCurrentThemeId();
        activity.getBinding().themeName.setText(activity.getCurrentThemeName());
        activity.refreshThemeViews();
        activity.setupThemeViews();
        // Selects which action the shared click listener runs
        activity.getBinding().themeHolder.setOnClickListener(new CustomizationClickListener(activity, 4));
        activity.refreshActionState();
    }
}
