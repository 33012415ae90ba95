/*
 * Holds two MyRecyclerView references and uses the first as the root, so getRoot returns firstList
 * and secondList is reached only through its field.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.views.MyRecyclerView;

public final class RecyclerPairBinding implements ViewBinding {
    public final MyRecyclerView firstList;
    public final MyRecyclerView secondList;

    public RecyclerPairBinding(MyRecyclerView firstList, MyRecyclerView secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public View getRoot() {
        return this.firstList;
    }
}
