/*
 * Dispatches clicks exactly as ActivityClickListener does: 0 and 1 go to the MainFragment's
 * actionListener if it is set, and any other code calls onFragmentAction on its MainActivity.
 */
package app.listeners

import android.view.View
import fxc.dev.app.activities.MainActivity
import fxc.dev.app.fragments.MainFragment

class FragmentClickListener( val fragment: MainFragment, val action:Int):View.OnClickListener{

    override fun onClick(view: View?) {
        when(action){
            0->{(this@FragmentClickListener.fragment).actionListener?.onPrimaryAction()}
            1->{(this@FragmentClickListener.fragment).actionListener?.onSecondaryAction()}
            else->{
               ((this@FragmentClickListener.fragment).activity as MainActivity).onFragmentAction()
            }

        }

    }
}
