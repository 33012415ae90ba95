/*
 * Holds a screen's toolbar, recycler list, frame and second coordinator, and getRoot returns the
 * CoordinatorLayout passed first.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.views.MyRecyclerView;

public final class RecyclerScreenBinding implements ViewBinding {

  public final CoordinatorLayout root;

  public final FrameLayout frameContainer;

  public final MyRecyclerView recyclerList;

  public final MaterialToolbar toolbar;

  public final CoordinatorLayout coordinatorContent;

  /**
   * root and coordinatorContent share the CoordinatorLayout type, so swapping the first and third
   * arguments still compiles but makes getRoot return the coordinatorContent view instead.
   */
  public RecyclerScreenBinding(CoordinatorLayout root, FrameLayout frameContainer,
      CoordinatorLayout coordinatorContent, MyRecyclerView recyclerList,
      MaterialToolbar toolbar) {
    this.root = root;
    this.frameContainer = frameContainer;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
    this.coordinatorContent = coordinatorContent;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
