package consent.ui;

import android.os.Handler;
import android.webkit.WebView;

public final class ConsentWebView extends WebView {

  public boolean ready = false;
  public final Handler handler;
  public final control.ConsentController jsBridge;

  public ConsentWebView(ThemedContext activity, Handler handler,
      control.ConsentController jsBridge) {
    super(activity);
    this.handler = handler;
    this.jsBridge = jsBridge;
  }

  // Posts a call of the given JavaScript function to the main handler.
  public final void invokeJs(String function, String args) {
    // Builds "function(args);", for example UMP_messagePresented with empty args gives
    // "UMP_messagePresented();". It runs later on the handler.
    handler.post(new ConsentRunnable(this, 1, function + "(" + args + ");"));
  }

  public static final int DEFAULT_FLAG = 0;
}
