/*
 * Routes a click by action code: 0 and 1 call the primary and secondary callbacks of a
 * SettingsFragment's actionListener, and 2 notifies its MainActivity. Any other code requires a
 * DetailFragment and notifies its MainActivity.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.Fragment
import fxc.dev.app.activities.MainActivity
import fxc.dev.app.fragments.DetailFragment
import fxc.dev.app.fragments.SettingsFragment

class ActionClickListener( val action: Int, val fragment:Fragment):View.OnClickListener{

    override fun onClick(view: View?) {
        when(action){
            // A null actionListener makes the click do nothing.
            0->{(this@ActionClickListener.fragment as SettingsFragment).actionListener?.onPrimaryAction()}
            1->{(this@ActionClickListener.fragment as SettingsFragment).actionListener?.onSecondaryAction()}
            2->{((this@ActionClickListener.fragment as SettingsFragment).activity as MainActivity).onFragmentAction()}
           else->{
               ((fragment as DetailFragment).activity as MainActivity).onFragmentAction()

           }

        }

    }
}
