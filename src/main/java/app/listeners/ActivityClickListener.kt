/*
 * Maps a click to a MainFragment action. Codes 0 and 1 call the actionListener's primary or
 * secondary callback, which is skipped when the listener is null. Every other code notifies the
 * hosting MainActivity.
 */
package app.listeners

import android.view.View
import fxc.dev.app.activities.MainActivity
import fxc.dev.app.fragments.MainFragment

class ActivityClickListener( val fragment:MainFragment, val action:Int):View.OnClickListener{

   
    override fun onClick(view: View?) {
        when(action){
            0->(this@ActivityClickListener.fragment).actionListener?.onPrimaryAction()
            1->(this@ActivityClickListener.fragment).actionListener?.onSecondaryAction()
            else->{
              ((this@ActivityClickListener.fragment).activity as MainActivity).onFragmentAction()
            }

        }

    }
}
