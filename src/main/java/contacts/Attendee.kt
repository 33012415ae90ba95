package contacts

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

/** A person who may attend an event: a contact's name and e-mail, and the contact's photo if it has one. */
class Attendee(@JvmField val name: String, @JvmField val email: String, @JvmField val photoUri: String = "") {
    /** Shows [placeholder], then the contact's photo where there is one, loaded by the app's request manager. */
    fun loadAvatar(context: Context, view: ImageView, placeholder: Drawable) {
        // The placeholder is set first, so a reused view never keeps a previous contact's photo.
        view.setImageDrawable(placeholder)
        if (photoUri.isNotEmpty()) retriever.get(context).load(android.net.Uri.parse(photoUri)).placeholder(placeholder).into(view)
    }

    /**
     * Shown as the e-mail wherever an attendee is turned into text.
     */
    override fun toString() = email

    companion object {
        /** One retriever, so that each lifecycle keeps one request manager. */
        private val retriever = requestmanager.RequestManagerRetriever(null)

        /** The device's contacts that have an e-mail address. */
        @JvmStatic
        fun fromContacts(context: Context): ArrayList<Attendee> {
            val attendees = ArrayList<Attendee>()
            val uri = android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_URI
            // Columns by index: 0 name, 1 address, 2 photo thumbnail; a null cursor gives an empty
            // list.
            context.contentResolver.query(uri, arrayOf("display_name", "data1", "photo_thumb_uri"), null, null, null)?.use { c ->
                while (c.moveToNext()) attendees.add(Attendee(c.getString(0) ?: "", c.getString(1) ?: "", c.getString(2) ?: ""))
            }
            return attendees
        }
    }
}
