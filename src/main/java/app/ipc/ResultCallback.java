/*
 * Binder callback that receives a final result Bundle, request and reply Bundle pairs, status
 * changes with a result, and lists of requests.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;

public interface ResultCallback extends IInterface {
  void onComplete(Bundle finalResult);
  void replyWithBundles(Bundle request, Bundle reply);
  void onStatusChanged(Bundle status, Bundle finalResult);
  void onListReceived(ArrayList requests);
}
