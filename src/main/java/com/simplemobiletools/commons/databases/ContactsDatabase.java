package com.simplemobiletools.commons.databases;

import db.DatabaseBase;

/** The local contacts database (schema index 1 of the open delegate). */
public abstract class ContactsDatabase extends DatabaseBase {
}
