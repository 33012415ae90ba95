package com.simplemobiletools.commons.models.contacts

// The contact data kinds that a stored contact lists, each with the fields of its Android contacts
// data kind; their serializers are vd's, handed out by the Java `$Companion` holders.

/** A contact (ContactsContract.Contacts): id, display name, photo and starred flag. */
data class Contact(val id: Int, val displayName: String, val photoUri: String, val starred: Int)

/** A postal address (CommonDataKinds.StructuredPostal): formatted address, type, label. */
data class Address(val value: String, val type: Int, val label: String)

/** An email address (CommonDataKinds.Email): address, type, label. */
data class Email(val value: String, val type: Int, val label: String)

/** A dated event such as a birthday (CommonDataKinds.Event): start date, type, label. */
data class Event(val value: String, val type: Int, val label: String)

/** An instant-messaging handle (CommonDataKinds.Im): handle, type, label. */
data class IM(val value: String, val type: Int, val label: String)

/** Where the contact works (CommonDataKinds.Organization): company and title. */
data class Organization(val company: String, val jobPosition: String)
